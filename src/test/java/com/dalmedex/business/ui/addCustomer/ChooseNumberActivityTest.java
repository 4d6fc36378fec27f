/*
 * Checks the two-list plate prefix picker. The city list starts on the first province, and picking
 * a province refills the cities. Picking a city then finishes with the province character plus the
 * city letter, so 川 and B give 川B.
 */
package com.dalmedex.business.ui.addCustomer;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalmedex.business.AppTestBase;
import com.dalmedex.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseNumberActivityTest extends AppTestBase {

    private static TextView row(RecyclerView list, int position) {
        // Measure and layout are forced by hand so the layout manager creates row views;
        // findViewByPosition only returns laid-out rows, and the 2000-pixel height is meant to
        // include province row 22.
        list.measure(0, 0);
        list.layout(0, 0, 240, 2000);
        return (TextView) list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void provinceThenCityReturnsThePlatePrefix() throws Exception {
        ChooseNumberActivity activity = Robolectric.buildActivity(ChooseNumberActivity.class).setup().get();
        RecyclerView provinces = activity.findViewById(R.id.rv_province);
        RecyclerView cities = activity.findViewById(R.id.rv_city);
        // The adapters are set asynchronously, so rows are read only after one exists.
        waitFor(() -> provinces.getAdapter() != null);
        assertEquals("A 北京", row(cities, 0).getText().toString());

        TextView sichuan = row(provinces, 22);
        assertEquals("川 四川", sichuan.getText().toString());
        click(sichuan);
        assertEquals("B 绵阳", row(cities, 1).getText().toString());
        click(row(cities, 1));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("川B", shadowOf(activity).getResultIntent().getStringExtra(ChooseNumberActivity.CHOOSE_RESULT));
    }
}
