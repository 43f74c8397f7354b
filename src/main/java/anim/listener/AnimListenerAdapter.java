/*
 * Gives empty bodies for the animation player's listener callbacks, so subclasses override only
 * the ones they need. onVideoConfigReady instead forwards to the interface's DefaultImpls helper,
 * which keeps the interface's default return value.
 */
package anim.listener;

import com.prilelor.uikit.animplayer.AnimConfig;
import com.prilelor.uikit.animplayer.inter.IAnimListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AnimListenerAdapter implements IAnimListener {
    public void onVideoStart() {
    }

    @Override
    public boolean onVideoConfigReady(@NotNull AnimConfig config) {
        return IAnimListener.DefaultImpls.onVideoConfigReady(this, config);
    }

    public void onVideoRender(int frameIndex, @Nullable AnimConfig config) {
    }

    public void onVideoDestroy() {
    }

    public void onFailed(int errorType, @Nullable String errorMsg) {
    }
}
