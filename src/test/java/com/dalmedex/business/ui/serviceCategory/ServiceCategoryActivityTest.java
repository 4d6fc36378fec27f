/*
 * Checks the service category picker. The list either comes from a findServiceCategory call or is
 * passed in through createIntent; rows toggle on click, and Save returns the flags as a list of
 * CategoryListBean. The value of calls("findServiceCategory") is compared before and after, so the
 * first test expects one load and the second none. saved rebuilds the result Intent through a
 * Parcel, so beans are checked as a caller would receive them. row lays the RecyclerView out
 * first, so findViewByPosition can return a view.
 */
package com.dalmedex.business.ui.serviceCategory;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.dalmedex.business.App;
import com.dalmedex.business.AppTestBase;
import com.dalmedex.business.R;
import com.dalmedex.business.http.resultBean.ServiceCategoryResultBean.CategoryListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceCategoryActivityTest extends AppTestBase {

    /** The result as the caller gets it: the Intent through a Parcel. */
    private static List<CategoryListBean> saved(Activity activity) {
        Parcel parcel = Parcel.obtain();
        shadowOf(activity).getResultIntent().writeToParcel(parcel, 0);
        // Rewinds to the start, so createFromParcel reads what writeToParcel just wrote.
        parcel.setDataPosition(0);
        Intent back = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Unparceling the CategoryListBean extras needs a class loader that can find the bean
        // class; the framework's default may not.
        back.setExtrasClassLoader(CategoryListBean.class.getClassLoader());
        return back.getParcelableArrayListExtra(ServiceCategoryActivity.EXTRA_SERVICE_CATEGORY_LIST);
    }

    private static void row(RecyclerView list, int position) {
        // A fixed 480x2000 measure and layout pass makes the RecyclerView create its child views.
        // Without it, findViewByPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        click(list.getLayoutManager().findViewByPosition(position));
    }

    @Test
    public void loadsTogglesAndSavesTheFlags() throws Exception {
        signIn("13800000001");
        long loads = calls("findServiceCategory");
        ServiceCategoryActivity activity = Robolectric.buildActivity(ServiceCategoryActivity.class,
                ServiceCategoryActivity.createIntent(App.getInstance(), null)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Six rows are expected once the loaded list reaches the adapter.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        // Row 1 is clicked once and ends selected. Row 3 is clicked twice and toggles back off, as
        // result.get(3) later shows.
        row(list, 1);
        row(list, 3);
        row(list, 3);
        assertTrue(((CheckBox) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.checkbox)).isChecked());
        click(activity.findViewById(R.id.btn_save));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<CategoryListBean> result = saved(activity);
        assertEquals(6, result.size());
        assertEquals("美容", result.get(1).getName());
        assertTrue(result.get(1).isSelected());
        assertFalse(result.get(3).isSelected());
        // Exactly one findServiceCategory call is expected during this activity's life.
        assertEquals(loads + 1, calls("findServiceCategory"));
    }

    @Test
    public void passedListIsShownWithoutLoadingAndResetClearsIt() throws Exception {
        signIn("13800000001");
        ServiceCategoryActivity first = Robolectric.buildActivity(ServiceCategoryActivity.class,
                ServiceCategoryActivity.createIntent(App.getInstance(), null)).setup().get();
        RecyclerView firstList = first.findViewById(R.id.recycler_view);
        waitFor(() -> firstList.getAdapter() != null);
        // The first run selects row 0 and saves, so its result can be passed into a second
        // activity.
        row(firstList, 0);
        click(first.findViewById(R.id.btn_save));

        long loads = calls("findServiceCategory");
        ServiceCategoryActivity activity = Robolectric.buildActivity(ServiceCategoryActivity.class,
                ServiceCategoryActivity.createIntent(App.getInstance(), new ArrayList<>(saved(first)))).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(6, list.getAdapter().getItemCount());
        // Reset then save: every returned bean must be unselected, including row 0, which came in
        // selected.
        click(activity.findViewById(R.id.btn_reset));
        click(activity.findViewById(R.id.btn_save));
        for (CategoryListBean bean : saved(activity)) {
            assertFalse(bean.isSelected());
        }
        assertEquals(loads, calls("findServiceCategory"));
    }
}
