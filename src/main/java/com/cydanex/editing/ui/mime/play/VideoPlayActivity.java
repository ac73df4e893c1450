/*
 * Plays a file whose path arrives in the "videoPath" extra set by startActivity. initView checks
 * the extension: a GIF is loaded into an image view with Glide, and any other file goes to a
 * looping VideoPlayer shown in the player view. Only the second branch creates the player, which
 * onDestroy then releases.
 */
package com.cydanex.editing.ui.mime.play;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.llgytd.photoblender.R;
import com.cydanex.editing.databinding.ActivityVideoPlayBinding;
import com.cydanex.editing.ui.mime.crop.VideoPlayer;
import com.cydanex.editing.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

public class VideoPlayActivity extends WrapperBaseActivity<ActivityVideoPlayBinding, BasePresenter> {
    private String input;
    private VideoPlayer mVideoPlayer;

    public static void startActivity(Context mContext, String path) {
        Intent intent = new Intent(mContext, VideoPlayActivity.class);
        // initView reads this same key, so the two strings must match.
        intent.putExtra("videoPath", path);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }


    @Override
    public void initView() {
        initToolBar("视频播放");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.drawable.ic_baseline_arrow_back_white_new_24);
        input = getIntent().getStringExtra("videoPath");
        // The comparison is case sensitive against the value lastName returns, so the GIF branch
        // is taken only on an exact match with ".gif".
        if(VTBStringUtils.lastName(input).equals(".gif")) {
            binding.iv.setVisibility(View.VISIBLE);
            binding.playerView.setVisibility(View.GONE);
            // Disk caching is turned off, so Glide keeps no disk copy of the loaded GIF.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(com.example.videoedit.R.drawable.ic_base_error)
                    .error(com.example.videoedit.R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);  //缓存功能
            Glide.with(mContext).load(input).apply(options).into(binding.iv);
        }else{
            binding.playerView.setVisibility(View.VISIBLE);
            binding.iv.setVisibility(View.GONE);
            initVideo();
        }

    }

    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.setVideoPath(this, input);
        // Looping makes the clip restart at its end instead of stopping.
        mVideoPlayer.setLooping(true);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mVideoPlayer stays null for GIFs, so this check skips release for them.
        if(mVideoPlayer!=null){
            mVideoPlayer.release();
        }
    }
}
