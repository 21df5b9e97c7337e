/*
 * Carries List<SDKConfigBean.SupportLoginBean> as a Gson TypeToken for
 * SdkConfig.getSupportLoginList.
 */
package app.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vt.app.comm.entity.config.SDKConfigBean;

final class SupportLoginListType extends TypeToken<List<SDKConfigBean.SupportLoginBean>> {
}
