package target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import transition.ImageTransition;

/** A Glide target that hands the loaded image to onImageReady. */
public abstract class ImageTarget<T> extends CustomTarget<T> {

    public abstract void onImageReady(@NonNull T resource, @Nullable ImageTransition<? super T> transition);

    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        onImageReady(resource, transition == null ? null : new Wrapped<T>(transition));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    private static class Wrapped<R> implements ImageTransition<R> {
        private final Transition<? super R> transition;

        Wrapped(Transition<? super R> transition) {
            this.transition = transition;
        }

        @Override
        public boolean transition(R current, ViewAdapter adapter) {
            return transition.transition(current, adapter);
        }
    }
}
