/*
 * Checks the "my" tab of MainActivity. myTab() selects the tab and returns the view of the fourth
 * fragment. Each entry row must start the expected activity with the expected type extra. The last
 * intent started, the VIP one, is then used to build the VIP screen, pick its first product and
 * press pay on the payment screen, which only shows a loading dialog. Finally the switch on the
 * tab is turned off, and a MainActivity built afresh after the first one is destroyed must show it
 * off.
 */
package com.cydanex.editing.ui.mime.main.fra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.cydanex.editing.ui.mime.main.MainActivity;
import com.cydanex.editing.ui.mime.vip.VipActivity;
import com.cydanex.editing.ui.mime.vip.VipPayActivity;
import com.llgytd.photoblender.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import java.time.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    private static View myTab(MainActivity main) {
        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The fragment at index 3 is taken as the "my" tab. requireView throws until that
        // fragment's view exists, which is why the tab is clicked and the looper idled first.
        return main.getSupportFragmentManager().getFragments().get(3).requireView();
    }

    @Test
    public void entriesOpenPagesSwitchPersistsAndVipOpensPay() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View tab = myTab(main);
        // Each row holds a view id, the activity that view must start, and the type extra it must
        // carry, or null where none is sent.
        Object[][] entries = {{R.id.ll_mine_message, FeedbackActivity.class, null}, {R.id.ll_mine_about_us, AboutActivity.class, null},
                {R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class, "privacy"},
                {R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class, "agreement"}, {R.id.ll_vip, VipActivity.class, null}};
        // Keeps the last intent seen; the VIP entry comes last in the table, so this becomes the
        // VIP screen's intent.
        Intent opened = null;
        for (Object[] entry : entries) {
            tab.findViewById((Integer) entry[0]).performClick();
            opened = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), opened.getComponent().getClassName());
            assertEquals(entry[2], opened.getStringExtra("type"));
        }

        VipActivity vip = Robolectric.buildActivity(VipActivity.class, opened).setup().get();
        RecyclerView products = vip.findViewById(R.id.rv_content);
        // The first product in the list is expected to be the monthly plan, and its price of 18.0
        // shows on the payment screen.
        assertEquals("月会员", ((TextView) products.getChildAt(0).findViewById(R.id.TvNameValue)).getText().toString());
        products.getChildAt(0).performClick();
        VipPayActivity pay = Robolectric.buildActivity(VipPayActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        assertEquals("18.0", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
        pay.findViewById(R.id.tvPay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ArrayList<View> waiting = new ArrayList<>();
        pay.getWindow().getDecorView().findViewsWithText(waiting, "加载中", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, waiting.size()); // the loading dialog, and nothing else happens
        // Pressing pay starts no activity.
        assertNull(shadowOf(pay).getNextStartedActivity());

        assertTrue(((Switch) tab.findViewById(R.id.st_gxh)).isChecked());
        tab.findViewById(R.id.st_gxh).performClick();
        // The first instance is taken through pause, stop and destroy before a separate one is
        // built, so the switch state seen there can only come from what the click stored.
        controller.pause().stop().destroy();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((Switch) myTab(restarted).findViewById(R.id.st_gxh)).isChecked());
    }
}
