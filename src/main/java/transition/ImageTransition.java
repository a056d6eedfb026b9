package transition;

import com.bumptech.glide.request.transition.Transition;

/** The transition of a loaded image (Glide's Transition). */
public interface ImageTransition<R> extends Transition<R> {
}
