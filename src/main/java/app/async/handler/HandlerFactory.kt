/*
 * Builds Handlers on a given looper. It makes them asynchronous when asked: on API 28 and up
 * through the reflective createAsync factory, below that through the (Looper, Callback, boolean)
 * constructor, and with a plain Handler when that constructor is missing.
 */
package app.async.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

object HandlerFactory {
  init {
    // runCatching discards any exception thrown while building the main-looper async handler
    // during object initialization.
    runCatching {
      AsyncHandler(createHandler(Looper.getMainLooper(), async = true), null, false)
    }
  }

  @JvmStatic
  fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) {
      return Handler(looper)
    }

    if (Build.VERSION.SDK_INT >= 28) {
      val method = Handler::class.java.getDeclaredMethod(
        /* name = */ "createAsync", /* ...parameterTypes = */ Looper::class.java
      )
      return method.invoke(null, looper) as Handler
    }

    val constructor = try {
      Handler::class.java.getDeclaredConstructor(
        /* ...parameterTypes = */ Looper::class.java,
        Handler.Callback::class.java,
        java.lang.Boolean.TYPE
      )
    } catch (e: NoSuchMethodException) {
      // Fall back to a plain handler when the async constructor is missing.
      return Handler(looper)
    }
    // Passes a null callback and true as the boolean argument.
    return constructor.newInstance(looper, null, true)
  }
}
