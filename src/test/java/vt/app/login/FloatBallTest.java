/*
 * Checks where the float ball window goes. floatGBalldsStatus "1" adds it at the right screen
 * edge, at half the screen height. A drag moves it, and after the release it settles on the left
 * edge. "0" removes it, and showing it again restores the last place. If it was hidden while
 * dragged beyond the right edge, it comes back at the right edge.
 */
package vt.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sdk.common.util.DensityUtil;
import app.util.ResultCodes;
import stub.phone.Phone;
import vt.app.login.view.FloatView;

@RunWith(RobolectricTestRunner.class)
public class FloatBallTest {

    /** The float ball on the phone's screen, or null. */
    static FloatView ball(Phone phone) {
        for (View window : phone.windows()) {
            if (window instanceof FloatView) {
                return (FloatView) window;
            }
        }
        return null;
    }

    /**
     * The ball window's layout params; x and y are its offsets in the window manager, in pixels.
     */
    static WindowManager.LayoutParams place(FloatView ball) {
        return (WindowManager.LayoutParams) ball.getLayoutParams();
    }

    @Test
    public void thePageShowsTheBallOnTheRightEdgeAndItKeepsTheEdgeItWasDraggedTo() {
        Phone phone = new Phone();
        phone.start();
        phone.page("denggdslu");
        phone.tap("ky_img_quick_login");

        phone.page("floatGBalldsStatus", "1");
        FloatView ball = ball(phone);
        int width = phone.activity().getResources().getDisplayMetrics().widthPixels;
        int height = phone.activity().getResources().getDisplayMetrics().heightPixels;
        // The ball is 45 dp converted to pixels, so its right-edge x is the screen width minus
        // that size.
        int size = DensityUtil.dip2px(phone.activity(), 45);
        assertEquals(width - size, place(ball).x);
        assertEquals(height / 2, place(ball).y);

        View icon = ball.findViewById(ResultCodes.getViewId("ky_image_float_view"));
        // Down at (300, 200) and a move to (100, 100) drag the ball 200 px left and 100 px up;
        // after the release it ends at x 0, with y 100 above half the height.
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 200, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 100, 0));
        // One second of Phone time lets the ball finish settling at the edge after the release.
        phone.waitFor(1000);
        assertEquals(0, place(ball).x);
        assertEquals(height / 2 - 100, place(ball).y);

        phone.page("floatGBalldsStatus", "0");
        assertNull(ball(phone));
        // The ball found again sits where the last one ended.
        phone.page("floatGBalldsStatus", "1");
        assertEquals(0, place(ball(phone)).x);
        assertEquals(height / 2 - 100, place(ball(phone)).y);

        // Hidden while dragged past the right edge, it comes back on the right edge.
        icon = ball(phone).findViewById(ResultCodes.getViewId("ky_image_float_view"));
        // The move carries the ball one screen width to the right, and no ACTION_UP follows, so
        // the ball is hidden mid-drag.
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100 + width, 100, 0));
        phone.page("floatGBalldsStatus", "0");
        phone.page("floatGBalldsStatus", "1");
        assertEquals(width - size, place(ball(phone)).x);
    }
}
