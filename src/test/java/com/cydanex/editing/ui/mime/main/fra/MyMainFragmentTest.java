package com.cydanex.editing.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.editing.ui.mime.main.MainActivity;
import com.cydanex.editing.ui.mime.vip.VipActivity;
import com.cydanex.editing.ui.mime.vip.VipPayActivity;
import com.llgytd.photoblender.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    private static View myTab(MainActivity main) {
        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main.getSupportFragmentManager().getFragments().get(3).requireView();
    }

    @Test
    public void entriesOpenPagesSwitchPersistsAndVipOpensPay() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View tab = myTab(main);
        int[] entries = {R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan, R.id.ll_vip};
        Class<?>[] pages = {FeedbackActivity.class, AboutActivity.class, UserPrivacyOrAgreementActivity.class,
                UserPrivacyOrAgreementActivity.class, VipActivity.class};
        String[] types = {null, null, "privacy", "agreement", null};
        Intent opened = null;
        for (int i = 0; i < entries.length; i++) {
            tab.findViewById(entries[i]).performClick();
            opened = shadowOf(main).getNextStartedActivity();
            assertEquals(pages[i].getName(), opened.getComponent().getClassName());
            assertEquals(types[i], opened.getStringExtra("type"));
        }

        VipActivity vip = Robolectric.buildActivity(VipActivity.class, opened).setup().get();
        RecyclerView products = vip.findViewById(R.id.rv_content);
        assertEquals("月会员", ((TextView) products.getChildAt(0).findViewById(R.id.TvNameValue)).getText().toString());
        products.getChildAt(0).performClick();
        VipPayActivity pay = Robolectric.buildActivity(VipPayActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        assertEquals("18.0", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
        pay.findViewById(R.id.tvPay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ArrayList<View> waiting = new ArrayList<>();
        pay.getWindow().getDecorView().findViewsWithText(waiting, "加载中", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, waiting.size());
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());

        Switch recommend = tab.findViewById(R.id.st_gxh);
        assertTrue(recommend.isChecked());
        recommend.performClick();
        controller.pause().stop().destroy();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((Switch) myTab(restarted).findViewById(R.id.st_gxh)).isChecked());
    }
}
