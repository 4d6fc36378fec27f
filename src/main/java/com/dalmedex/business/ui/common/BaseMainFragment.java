/*
 * Lifecycle-aware base fragment that makes each concrete subclass implement onBusinessChanged.
 */
package com.dalmedex.business.ui.common;

public abstract class BaseMainFragment extends BaseLifecycleFragment {
    /**
     * 当可租借商户已改变时，如果有相关页面 ，对数据重新刷新
     */
    public abstract void onBusinessChanged();
}
