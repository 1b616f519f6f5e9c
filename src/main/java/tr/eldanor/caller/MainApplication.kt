/*
 * Sets up the application process. The React host is built when the object is constructed.
 * onCreate then resolves the release channel, loads native libraries through SoLoader, applies
 * channel-specific feature flags, runs startup hooks and turns on edge-to-edge. Both onCreate and
 * onConfigurationChanged collect application listeners from the package providers once, cache them
 * in PackageCache, and throw if the collection holds any element, so startup completes only when
 * no provider supplies a listener.
 */
package tr.eldanor.caller

import android.app.Application
import android.content.res.Configuration
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.setEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import java.io.IOException
import java.util.ArrayList
import unnamed.ChannelErrors
import unnamed.CollectionUtils
import unnamed.ExperimentalFlags
import unnamed.HostDelegate
import unnamed.IteratorErrors
import unnamed.PackageCache
import unnamed.PackageLoader
import unnamed.PackageProvider
import unnamed.ReactHost
import unnamed.ReleaseChannel
import unnamed.ReleaseSettings
import unnamed.StableFlags
import unnamed.StartupHooks

class MainApplication : Application() {
    val reactHost: ReactHost =
        ReactHost(
            HostDelegate(
                14,
                this,
            )
        )

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Sağlayıcılardan uygulama dinleyicilerini bir kez topla
        var listeners: Iterable<*>? = PackageCache.applicationListeners
        // A null cache means no lookup has run yet; the first caller loads every provider and
        // stores the combined list, and later calls reuse it even when it is empty.
        if (listeners == null) {
            val list = ArrayList<Any?>()
            for (provider: PackageProvider in PackageLoader.loadProviders()) {
                CollectionUtils.addAll(list, provider.applicationListeners())
            }
            PackageCache.applicationListeners = list
            listeners = list
        }
        val iterator = listeners.iterator()
        // An empty list lets the method return normally; any element ends here with the exception
        // built by IteratorErrors.
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpectedElement(iterator)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // "stable" uppercases to "STABLE"; if ReleaseChannel has no constant of that name, valueOf
        // throws IllegalArgumentException and the channel falls back to STABLE.
        ReleaseSettings.channel =
            try {
                "stable".uppercase().let { ReleaseChannel.valueOf(it) }
            } catch (e: IllegalArgumentException) {
                ReleaseChannel.STABLE
            }

        try {
            // Runs before the feature-flag override below, which calls into native code; an
            // IOException is rethrown unchecked so startup fails at this point.
            SoLoader.init(this, OpenSourceMergedSoMapping)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }

        // Kanalın sırasına göre özellik bayraklarını uygula
        when (ReleaseSettings.channel.ordinal) {
            0 -> ReactNativeFeatureFlagsCxxInterop.override(StableFlags(0))
            1 -> ReactNativeFeatureFlagsCxxInterop.override(ExperimentalFlags(0))
            2 -> ReactNativeFeatureFlagsCxxInterop.override(ExperimentalFlags(1))
            else -> {
                ChannelErrors.report()
                return
            }
        }
        StartupHooks.initialize()

        setEdgeToEdgeFeatureFlagOn()

        // Same cached lookup and empty check as in onConfigurationChanged; whichever method runs
        // first fills the cache.
        var listeners: Iterable<*>? = PackageCache.applicationListeners
        if (listeners == null) {
            val list = ArrayList<Any?>()
            for (provider: PackageProvider in PackageLoader.loadProviders()) {
                CollectionUtils.addAll(list, provider.applicationListeners())
            }
            PackageCache.applicationListeners = list
            listeners = list
        }
        val iterator = listeners.iterator()
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpectedElement(iterator)
        }
    }
}
