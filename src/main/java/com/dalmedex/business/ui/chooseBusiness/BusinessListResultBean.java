/*
 * Server reply carrying the list of businesses, together with the status fields that
 * BaseResultBean provides. It reuses the entry type nested in LoginResultBean.
 */
package com.dalmedex.business.ui.chooseBusiness;

import com.dalmedex.business.http.resultBean.BaseResultBean;
import com.dalmedex.business.http.resultBean.LoginResultBean;

import java.util.List;

public class BusinessListResultBean extends BaseResultBean {

    private List<LoginResultBean.BusinessListBeanX.BusinessListBean> businessList;

    public List<LoginResultBean.BusinessListBeanX.BusinessListBean> getBusinessList() {
        // May be null when the reply has no list, so callers check for null as well as empty.
        return businessList;
    }
}
