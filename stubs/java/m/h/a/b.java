/*
 * Stand-in for the image loader that the app calls under its obfuscated names: e(context) starts a
 * request, n(url) names the picture and F(view) loads it into the view. It hands on to Glide.
 */
package m.h.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class b {
    private final RequestManager manager;
    private RequestBuilder<Drawable> request;

    private b(RequestManager manager) {
        this.manager = manager;
    }

    public static b e(Context context) {
        return new b(Glide.with(context));
    }

    public b n(String url) {
        request = manager.load(url);
        return this;
    }

    public void F(ImageView view) {
        request.into(view);
    }
}
