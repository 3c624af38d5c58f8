/*
 * HTML renderer for RecyclerView rows. loadHtml parses the text with an image getter backed by a
 * per-instance cache. image fetches each new source once, on its own thread. A finished download
 * is stored on the main thread, and then the whole adapter is refreshed. The cache is shared by
 * the main thread and the loader threads, so every access to it is synchronized.
 */
package com.torvanor.iagent.util;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows HTML in a TextView. Images are fetched in the background; when one arrives the adapter
 * redraws its rows, which then show the cached image.
 */
public class ExtendedHTML {

    private final RecyclerView.Adapter<?> adapter;
    /**
     * Maps a source URL to its drawable. A source maps to the empty placeholder from its first
     * request until its image arrives, and keeps the placeholder if the download fails.
     */
    private final Map<String, Drawable> images = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ExtendedHTML(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void loadHtml(TextView textView, String html) {
        // A null html text is shown as empty rather than passed to the parser.
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return image(source);
            }
        }, null));
    }

    private Drawable image(final String source) {
        // placeholder until the image is loaded, and the answer if it can't be
        final Drawable empty = new ColorDrawable(0);
        // Zero bounds make the placeholder take no space in the text.
        empty.setBounds(0, 0, 0, 0);
        synchronized (images) {
            if (images.containsKey(source)) {
                return images.get(source);
            }
            // Recorded before the thread starts, so later binds of the same source reuse this
            // entry instead of starting another download.
            images.put(source, empty);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(source).openStream();
                    final Drawable drawable;
                    try {
                        drawable = BitmapDrawable.createFromStream(in, source);
                    } finally {
                        in.close();
                    }
                    if (drawable == null) {
                        return;
                    }
                    // Html lays out an image by its bounds, so the real size is set before the
                    // image is handed over.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (images) {
                                images.put(source, drawable);
                            }
                            // Rebinding calls loadHtml again, which now finds the image in the
                            // cache.
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    Logger.log("Image not loaded: " + source);
                }
            }
        }).start();
        return empty;
    }
}
