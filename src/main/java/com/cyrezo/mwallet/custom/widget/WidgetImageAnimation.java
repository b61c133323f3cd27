package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.cyrezo.mwallet.R;

import app.wallet.core.ViewIds;

import java.util.HashMap;

/**
 * Image widget animation
 *
 * You can show static image or playing lottie animation only with simple API.
 *
 * Usage :
 *      Lifecycle : widgetName.observeLifecycle(this)
 *      Animation : widgetName.playAnimation(R.raw.animation_res)
 *      Image     : widgetName.showImage(R.drawable.image_id)
 *
 * Remember on setup view :
 *      widgetName.observeLifecycle(this)
 */
public class WidgetImageAnimation extends FrameLayout implements LifecycleObserver {
    /**
     * Children are looked up once and kept here; a missing id is stored as null, so it is searched
     * again on every call.
     */
    private HashMap<Integer, View> viewCache;

    public WidgetImageAnimation(Context context) {
        super(context);
        initView();
    }

    public WidgetImageAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WidgetImageAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with attachToRoot true makes the layout's views direct children of this
     * FrameLayout, where findViewById finds them.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_image_animation, this, true);
    }

    /**
     * Looks up a child view by id and caches the result.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Play lottie animation with this API.
     *
     * @param animationRes raw JSON animation resource
     */
    public final void playAnimation(int animationRes) {
        // The layout must hold a LottieAnimationView under this id and an AppCompatImageView under
        // the image id, or these casts throw.
        LottieAnimationView videoView =
                (LottieAnimationView) findCachedView(ViewIds.widget_image_animation_video);
        videoView.setVisibility(VISIBLE);
        ((LottieAnimationView) findCachedView(ViewIds.widget_image_animation_video))
                .setAnimation(animationRes);
        // The repeat count is INFINITE, so the animation loops until the lifecycle pauses it;
        // without observeLifecycle it keeps running.
        videoView.setRepeatCount(LottieDrawable.INFINITE);
        ((LottieAnimationView) findCachedView(ViewIds.widget_image_animation_video)).playAnimation();

        // Hiding the image after showing the animation keeps exactly one of the two views visible.
        ImageView imageView = (AppCompatImageView) findCachedView(ViewIds.widget_image_animation_image);
        imageView.setVisibility(GONE);
    }

    /**
     * Show static image with this API.
     *
     * @param imageRes image resource (drawable)
     */
    public final void showImage(int imageRes) {
        ImageView imageView = (AppCompatImageView) findCachedView(ViewIds.widget_image_animation_image);
        imageView.setVisibility(VISIBLE);
        ((AppCompatImageView) findCachedView(ViewIds.widget_image_animation_image))
                .setImageResource(imageRes);

        // A LottieAnimationView is an ImageView, so this assignment works; hiding it leaves the
        // static image as the only visible child.
        ImageView videoView = (LottieAnimationView) findCachedView(ViewIds.widget_image_animation_video);
        videoView.setVisibility(GONE);
    }

    /**
     * This function will be used to setup lifecycle management automatically.
     *
     * @param lifecycleOwner instance object that can be lifecycle's owner
     */
    public final void observeLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
        // Without this registration onPause and onResume are never called.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * We will pause animation process not visible.
     * This will be called automatically by lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) protected final void onPause() {
        ((LottieAnimationView) findCachedView(ViewIds.widget_image_animation_video)).pauseAnimation();
    }

    /**
     * We will resume animation process when visible again.
     * This will be called automatically by lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) protected final void onResume() {
        ((LottieAnimationView) findCachedView(ViewIds.widget_image_animation_video)).resumeAnimation();
    }
}
