/*
 * Base for a payment backend: subclasses must supply reward checking, reward sending and payment,
 * each taking a callback, while the two application hooks do nothing by default.
 */
package vt.app.pay;

import android.app.Application;

import vt.app.pay.entity.OrderPayInfo;
import vt.app.pay.inters.CheckCallBack;
import vt.app.pay.inters.PayCallBack;

public abstract class PayAnchor {
    public void initOnCreate(Application application){}
    public void attach(Application application){}

    abstract public void checkReward(String trans_id, CheckCallBack payCallBack);
    abstract public void sendReward(OrderPayInfo info, CheckCallBack payCallBack);
    abstract public void pay(OrderPayInfo info, PayCallBack payCallBack);

}
