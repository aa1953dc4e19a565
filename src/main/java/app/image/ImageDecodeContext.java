/*
 * Groups a ContentResolver, a list of Glide ImageHeaderParser objects, an ImageQuery and a
 * BufferPool into public final fields set once by the constructor, which keeps the given list.
 */
package app.image;

import android.content.ContentResolver;

import buffers.BufferPool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageDecodeContext {
  public final ContentResolver resolver;
  public final List<ImageHeaderParser> parsers;
  public final ImageQuery pool;
  public final BufferPool cache;

  public ImageDecodeContext(
          ArrayList parsers, ImageQuery pool, BufferPool cache, ContentResolver resolver) {
    this.pool = pool;
    this.cache = cache;
    this.resolver = resolver;
    this.parsers = parsers;
  }
}
