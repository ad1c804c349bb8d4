/*
 * Callable that performs one of three loads chosen by variant: a Lottie composition from a URL
 * through disk and network, a context-based load delegated to LottieCompositionFactory.b, or a
 * work Processor lookup that collects a work id's tags. The four-argument constructor serves the
 * first two loads, and the three-argument one fixes variant 2. In the URL load, the cache key
 * controls both the disk read and the storing of the finished composition in the shared memory
 * cache.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkTagDao;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieLoadTask implements Callable {
    // 0: load from url, 1: load through LottieCompositionFactory, otherwise: work tags lookup.
    public final int variant;
    public final Object target;
    public final String key;
    public final Serializable extra;

    /**
     * The variant decides how call casts target and extra, so this constructor works only with 0
     * or 1, which expect a Context.
     */
    public LottieLoadTask(int variant, Context context, String key, String cacheKey) {
        this.variant = variant;
        this.target = context;
        this.key = key;
        this.extra = cacheKey;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return fetchFromUrl((Context) this.target, this.key, (String) this.extra);
            case 1:
                return LottieCompositionFactory.b((Context) this.target, this.key, (String) this.extra);
            default:
                {
                    // The target is the Processor and extra the list that were given to the
                    // three-argument constructor.
                    Processor processor = (Processor) this.target;
                    ArrayList tags = (ArrayList) this.extra;
                    WorkDatabase database = processor.g;
                    WorkTagDao dao = database.g();
                    String id = this.key;
                    // Tags are appended to the caller's list as a side effect. Any entries already
                    // in the list are kept, and the caller reads the tags after call returns.
                    tags.addAll(dao.a(id));
                    // The return value is the f().j result for the same id; the tags come back
                    // only through the list.
                    return database.f().j(id);
                }
        }
    }

    public LottieLoadTask(Processor processor, ArrayList tags, String id) {
        this.variant = 2;
        this.target = processor;
        this.extra = tags;
        this.key = id;
    }

    private LottieResult fetchFromUrl(Context context, String url, String cacheKey) {
        HashMap taskCache = LottieCompositionFactory.a;
        // Lazily creates the shared network fetcher.
        NetworkFetcher fetcher = L.b;
        if (fetcher == null) {
            synchronized (NetworkFetcher.class) {
                // L.b is read again under the lock, so two threads that both saw null build only
                // one fetcher.
                fetcher = L.b;
                if (fetcher == null) {
                    fetcher = new NetworkFetcher(L.b(context), new DefaultLottieNetworkFetcher());
                    L.b = fetcher;
                }
            }
        }
        FileExtension zipExtension = FileExtension.ZIP;
        DefaultLottieFetchResult fetchResult = null;
        LottieComposition composition = null;
        // A null cacheKey skips the disk lookup here and the memory-cache store at the end, so
        // every such call goes to the network.
        if (cacheKey != null) {
            NetworkCache networkCache = fetcher.a;
            networkCache.getClass();
            Pair pair = null;
            try {
                FileExtension jsonExtension = FileExtension.JSON;
                // The JSON name is tried first, and the ZIP name only if the JSON file is absent,
                // so when both exist the JSON copy wins.
                File file = new File(networkCache.b(), NetworkCache.a(url, jsonExtension, false));
                if (!file.exists()) {
                    file = new File(networkCache.b(), NetworkCache.a(url, zipExtension, false));
                    if (!file.exists()) {
                        file = null;
                    }
                }
                if (file != null) {
                    FileInputStream stream = new FileInputStream(file);
                    // The format is taken from the found path: a path ending in ".zip" is parsed
                    // as a zip stream, and any other path as plain JSON.
                    FileExtension cachedExtension = file.getAbsolutePath().endsWith(".zip") ? zipExtension
                            : jsonExtension;
                    file.getAbsolutePath();
                    Logger.a();
                    pair = new Pair<>(cachedExtension, stream);
                }
            } catch (FileNotFoundException e) {
                // A file that disappears between exists() and opening counts as a cache miss, not
                // a failure.
                pair = null;
            }
            if (pair != null) {
                FileExtension first = (FileExtension) pair.first;
                InputStream second = (InputStream) pair.second;
                // Only the parsed value (field a) is kept. A parse failure leaves composition
                // null, which falls through to the network fetch below.
                Object cached = (first == zipExtension ? LottieCompositionFactory.f(new ZipInputStream(second), url)
                        : LottieCompositionFactory.c(second, url)).a;
                if (cached != null) {
                    composition = (LottieComposition) cached;
                }
            }
        }
        LottieResult composite;
        // A disk hit becomes a successful result without touching the network.
        if (composition != null) {
            composite = new LottieResult<>(composition);
        } else {
            Logger.a();
            Logger.a();
            try {
                // fetchResult is assigned before its success is checked, so once the request
                // returns, the finally block closes it on every path.
                fetchResult = fetcher.b.a(url);
                // On success the fetcher parses the body using the response's g and h values and
                // the cache key. Otherwise the i value becomes the message of an
                // IllegalArgumentException.
                if (fetchResult.j()) {
                    composite = fetcher.a(url, fetchResult.g(), fetchResult.h(), cacheKey);
                    Logger.a();
                } else {
                    composite = new LottieResult<>(new IllegalArgumentException(fetchResult.i()));
                }
            } catch (Exception e) {
                // Any exception from the fetch or the parse becomes a failed result instead of
                // propagating out of call.
                composite = new LottieResult<>(e);
            } finally {
                if (fetchResult != null) {
                    try {
                        fetchResult.close();
                    } catch (IOException e) {
                        // A close failure is only logged and does not replace the result already
                        // built.
                        Logger.c("LottieFetchResult close failed ", e);
                    }
                }
            }
        }
        // Only a successful result is stored, under cacheKey in the shared composition cache, and
        // this covers compositions read from disk as well as fetched ones.
        if (cacheKey != null) {
            Object loaded = composite.a;
            if (loaded != null) {
                LottieCompositionCache compositionCache = LottieCompositionCache.b;
                compositionCache.a.put(cacheKey, (LottieComposition) loaded);
            }
        }
        return composite;
    }
}
