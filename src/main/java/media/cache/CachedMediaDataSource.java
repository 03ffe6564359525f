/*
 * Serves media bytes to Android's MediaDataSource API by handing reads and size queries to a
 * reader wrapped around a c_2 source. Instances made through create are stored in a shared map
 * keyed by source.olo(), and close removes that key after calling the source and the reader.
 */
package media.cache;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.bykv.vk.openvk.zmn.zmn.zmn.zn.c_2;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public class CachedMediaDataSource extends MediaDataSource {

    private final c_2 source;
    private final com.bykv.vk.openvk.zmn.zmn.fs.zmn.zmn.c_2 reader;
    private final Context context;

    // Integer.MIN_VALUE marks a size that has not been read yet.
    private long cachedSize = Integer.MIN_VALUE;

    public static final ConcurrentHashMap<String, CachedMediaDataSource> instances = new ConcurrentHashMap<>();

    public static CachedMediaDataSource create(Context context, c_2 source) {
        CachedMediaDataSource dataSource = new CachedMediaDataSource(context, source);
        // put replaces any earlier instance registered under the same key.
        instances.put(source.olo(), dataSource);
        return dataSource;
    }

    public CachedMediaDataSource(Context context, c_2 source) {
        this.context = context;
        this.source = source;
        this.reader = new com.bykv.vk.openvk.zmn.zmn.fs.zmn.zmn.a_2(source);
    }

    public c_2 getSource() {
        return source;
    }

    @Override
    public void close() throws IOException {
        source.cyb();
        if (reader != null)
            reader.fs();
        instances.remove(source.olo());
    }

    @Override
    public long getSize() throws IOException {
        // The -1 returned for a missing context or an empty source.cyb() is not cached, so a later
        // call checks again; only a reader.zn() result is kept.
        if (cachedSize == Integer.MIN_VALUE) {
            if (context == null || TextUtils.isEmpty(source.cyb())) {
                return -1;
            }
            cachedSize = reader.zn();
        }
        return cachedSize;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Passes the reader's result back unchanged; no bounds checks on position, offset or size
        // happen here.
        int result = reader.a(position, buffer, offset, size);
        return result;
    }
}
