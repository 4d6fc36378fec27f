/*
 * Tests the address screen. pick opens the area dialog, finds its NumberPicker wheels, sets them
 * as a user would and confirms. The tests check the shown area text, the ids and text in the saved
 * AddressInfo, and the messages for a missing area or a missing detail.
 */
package com.dalmedex.business.ui.address;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalmedex.business.AppTestBase;
import com.dalmedex.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest extends AppTestBase {

    /**
     * Depth-first in child order, so the wheels are listed as they appear in the dialog: province,
     * city, district in the tests' use.
     */
    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Opens the area picker once the city list has loaded, turns the wheels as a finger would and confirms. */
    private static void pick(AddressActivity activity, int... options) throws Exception {
        // The click is repeated on each poll, since an early click can show nothing; the loop ends
        // at the first dialog.
        waitFor(() -> {
            click(activity.findViewById(R.id.tv_area));
            return ShadowDialog.getLatestDialog() != null;
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < options.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            // NumberPicker.setValue does not notify the change listener, so the listener is called
            // by hand with the old and new value; going wheel by wheel lets each change refill the
            // next wheel before that one is set.
            wheel.setValue(options[i]);
            NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
            if (listener != null) {
                listener.onValueChange(wheel, old, options[i]);
            }
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void pickedAreaAndDetailAreSaved() throws Exception {
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // Indices 22, 0, 1 select 四川省, 成都市 and 青羊区, saved as ids 510000, 510100 and 510105.
        pick(activity, 22, 0, 1);
        assertEquals("四川省成都市青羊区", ((TextView) activity.findViewById(R.id.tv_area)).getText().toString());
        ((EditText) activity.findViewById(R.id.editText3)).setText("青羊大道100号");
        click(activity.findViewById(R.id.btn_save));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        AddressInfo address = data.getParcelableExtra(AddressActivity.EXTRA_ADDRESS);
        assertEquals(510000, address.provinceId);
        assertEquals(510100, address.cityId);
        assertEquals(510105, address.townId);
        // toString joins the area text and the detail address with no separator.
        assertEquals("四川省成都市青羊区青羊大道100号", address.toString());
    }

    @Test
    public void incompleteAddressShowsItsMessage() throws Exception {
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        click(activity.findViewById(R.id.btn_save));
        // Saving before picking reports the missing area first.
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        pick(activity, 8, 0, 1);
        click(activity.findViewById(R.id.btn_save));
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Only the ending is checked, for indices 8, 0, 1.
        assertTrue(((TextView) activity.findViewById(R.id.tv_area)).getText().toString().endsWith("上海市徐汇区"));
    }
}
