/*
 * Hosts four tab fragments in a ViewPager2 and keeps them in step with four radio buttons, plus a
 * camera button that opens CameraActivity instead of a page. Indexes 0 to 3 in mFragmentList, in
 * radiobuttons and in the switch of onCheckedChangeListener must all name the same tab. A page
 * swipe checks the matching button, and a checked button moves the pager. showDark and hideDark
 * toggle an overlay that OneMainFragment uses while it waits on its storage callback.
 */
package com.cydanex.editing.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.llgytd.photoblender.R;
import com.cydanex.editing.databinding.ActivityMainBinding;
import com.cydanex.editing.ui.adapter.MainPager2Adapter;
import com.cydanex.editing.ui.mime.camera.CameraActivity;
import com.cydanex.editing.ui.mime.main.fra.MyMainFragment;
import com.cydanex.editing.ui.mime.main.fra.OneMainFragment;
import com.cydanex.editing.ui.mime.main.fra.ThreeMainFragment;
import com.cydanex.editing.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.b_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.c_2;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, com.viterbi.common.base.b_2> implements c_2 {

    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // A limit of 4 keeps every tab alive beside the current one, so fragments are not rebuilt
        // when switching.
        binding.mainPage.setOffscreenPageLimit(radiobuttons.size());
        binding.mainPage.setAdapter(adapter);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                // The button is checked with its listener removed; otherwise the checked event
                // would call setCurrentItem again for the page already shown.
                RadioButton rb = radiobuttons.get(position);
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        binding.rbCamera.setOnClickListener(view -> skipAct(CameraActivity.class));


        b_2.c().n(this);
    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // Only the button turning on acts; without this check, the event for the button
            // turning off would move the pager to its own page.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }

        }

    };

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads binding, so the layout must be set before it runs.
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void onClickCallback(View view) {

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showDark(){
        // Called by OneMainFragment before its f.b call; hideDark removes the overlay again.
        binding.isDark.setVisibility(View.VISIBLE);
    }

    public void hideDark(){
        binding.isDark.setVisibility(View.GONE);
    }


}
