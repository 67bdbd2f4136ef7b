/*
 * Plays the video of a VideoStrategy, passed as a serializable extra, through ExoPlayer in a
 * PlayerView. initView builds the player, attaches it to the view and starts playback as soon as
 * it is ready; onPause pauses it and onDestroy frees it.
 */
package com.prilania.base.ui.mime.strategy;

import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityVideoPlayerBinding;
import com.prilania.base.entitys.VideoStrategy;

public class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding, BasePresenter> {
    public static final String EXTRA_VIDEO_STRATEGY = "EXTRA_VIDEO_STRATEGY";

    private ExoPlayer exoPlayer;

    @Override
    public void initView() {
        VideoStrategy videoStrategy = (VideoStrategy) getIntent().getSerializableExtra(EXTRA_VIDEO_STRATEGY);

        exoPlayer = new ExoPlayer.Builder(mContext).build();
        binding.playerView.setPlayer(exoPlayer);

        // Takes videoStrategy.video as a URI string; the extra must be present for this
        // dereference.
        MediaItem mediaItem = MediaItem.fromUri(videoStrategy.video);
        exoPlayer.setMediaItem(mediaItem);
        // prepare starts loading the media, and setPlayWhenReady(true) makes playback begin once
        // enough is buffered.
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);


        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_player);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing here resumes playback on return, so the player stays paused until started again.
        exoPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's decoders and other resources; the player cannot be used afterwards.
        exoPlayer.release();
    }

    @Override
    public void bindEvent() {
        
    }

    @Override
    public void onClickCallback(View v) {

    }
}
