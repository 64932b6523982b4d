package bindings.support;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.listener.ThrottledClickListener;
import app.listener.ThrottledClickWithDataListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View-level binding adapters called by the binding classes: clicks, visibility, selection and
 * images.
 */
public final class ViewBindingAdapters {

    /**
     * Clicks closer together than this many milliseconds are dropped when a binding passes no
     * interval.
     */
    public static final int DEFAULT_CLICK_INTERVAL = 500;

    private ViewBindingAdapters() {
    }

    public static void setOnClick(View view, Function0<Unit> onClick, Integer interval) {
        view.setOnClickListener(new ThrottledClickListener(view, interval != null ? interval : DEFAULT_CLICK_INTERVAL, onClick));
    }

    /**
     * The click hands item to onClick.
     */
    public static <T> void setOnItemClick(View view, Function1<? super T, Unit> onClick, T item, Integer interval) {
        view.setOnClickListener(new ThrottledClickWithDataListener(view, interval != null ? interval : DEFAULT_CLICK_INTERVAL, onClick, item));
    }

    /**
     * A null visible counts as hidden. Hidden views are gone unless gone is false, then invisible.
     */
    public static void setVisible(View view, Boolean visible, Boolean gone) {
        view.setVisibility(isTrue(visible) ? View.VISIBLE : Boolean.FALSE.equals(gone) ? View.INVISIBLE : View.GONE);
    }

    public static void setSelected(View view, Boolean selected) {
        view.setSelected(isTrue(selected));
    }

    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    public static boolean hasText(String text) {
        return text != null && text.trim().length() > 0;
    }

    /**
     * Loads url into the image view; placeholder shows while loading, error when the load fails
     * or url is null. circle crops the image to a circle.
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error, Boolean circle) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url).placeholder(placeholder).error(error);
        if (isTrue(circle)) {
            request = request.circleCrop();
        }
        request.into(imageView);
    }
}
