/*
 * Animation listener for a SlidingPanel whose constructor and callbacks have empty bodies, so the
 * start, repeat and end of an animation change nothing.
 */
package com.mivorio.dev416454.app418138;

import android.view.animation.Animation;

/**
 * Animation listener held by a SlidingPanel
 */
final class PanelAnimationListener implements Animation.AnimationListener {

    PanelAnimationListener(SlidingPanel panel) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
