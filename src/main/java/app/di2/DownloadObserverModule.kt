package app.di2

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorrario.md.utils.download.DownloadObserver

class DownloadObserverModule {
    // A context that is not itself a LifecycleOwner is unwrapped to its base context
    fun provideLifecycle(context: Context): Lifecycle {
        val owner = if (context is LifecycleOwner) context else (context as ContextWrapper).baseContext as LifecycleOwner
        return owner.lifecycle
    }

    fun provideDownloadObserver(context: Context, lifecycle: Lifecycle): DownloadObserver {
        return DownloadObserver(context, lifecycle)
    }
}
