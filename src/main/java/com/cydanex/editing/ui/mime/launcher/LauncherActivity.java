/*
 * Runs the launch screen. A countdown of three one-second ticks leads to permissionsCheck, which
 * either shows the agreement dialog or tells the presenter that the check passed.
 * LauncherPresenterImpl is built in onCreate with this activity as its view, and toMain is the
 * view method through which the flow goes on. toMain and start nest two callbacks before
 * MainActivity opens and the launcher finishes.
 */
package com.cydanex.editing.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.llgytd.photoblender.R;
import com.cydanex.editing.common.App;
import com.cydanex.editing.databinding.ActivityLauncherBinding;
import com.cydanex.editing.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.f.i;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
    /**
     * Set in onSubscribe when onCreate subscribes the countdown, and disposed in onDestroy.
     */
    private Disposable countdown;

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));

        // Ticks 0, 1 and 2 arrive at 0 s, 1 s and 2 s. map turns them into 2, 1 and 0, and take(3)
        // completes after the third, so onComplete fires about two seconds after onCreate.
        // observeOn delivers the callbacks on the main thread, where the dialog and activity calls
        // in permissionsCheck must run.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return 2 - aLong.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });

    }

    /**
     * 权限审核
     */
    private void permissionsCheck() {
        // When i.a(this) returns false the dialog decides the next step; otherwise the presenter
        // is told at once.
        if (!i.a(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }



    /**
     * 显示权限提示框
     */
    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.d() {


            @Override
            public void a() {
                // Opens the agreement page; unlike c(), it sends no channel or privacy URL extras.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.a_2.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "PhotoBlender图片编辑");
                startActivity(intent);
            }

            @Override
            public void b() {
                //不同意
                VTBApplication.b().a();
            }

            @Override
            public void c() {
                // Opens the privacy page with the same extras as the agreement page, plus the
                // channel and privacy URL from App.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.a_2.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "PhotoBlender图片编辑");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void d() {
                //同意
                VTBApplication.b().e();
                // Once the user agrees, the presenter gets the same call that the granted branch
                // of permissionsCheck makes, and i.d then receives true.
                presenter.onPermissionsGranted();
                i.d(LauncherActivity.this, true);
            }
        });
        // A dialog shown on a finishing activity has no valid window to attach to, so it is
        // skipped once the launcher is closing.
        if (!mContext.isFinishing()) {
            dialog.show();
        }

    }

    private void start() {
        com.viterbi.basecore.b_2.c().r(this,binding.container,new com.viterbi.basecore.b_2.h(){

            @Override
            public void eventFinish() {
                // finish removes the launcher, so Back from MainActivity does not return to it.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    public void toMain() {
        // toMain does not open MainActivity itself: start runs only when the callback given to d
        // calls a(), and start in turn waits for eventFinish.
        com.viterbi.basecore.b_2 ins = com.viterbi.basecore.b_2.c();
        ins.d(this, App.channel, new com.viterbi.basecore.b_2.i(){
            @Override
            public void a() {
                start();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen, so it never reaches a destroyed activity.
        countdown.dispose();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }
}
