/*
 * Answers for the application, the base app and the context by asking the AppModule on every call,
 * while the Gson is created once and then reused. Only the Builder can construct it, and it must
 * be given a module first.
 */
package app.di

import android.app.Application
import android.content.Context
import app.lifecycle.scope.AppInitializer
import com.google.gson.Gson

/**
 * The app's object graph, built once from an [AppModule] by [AppInitializer.attach] and handed to
 * ApplicationHolder.
 */
class AppComponent private constructor(private val module: AppModule) : AppProvider {

    private val gsonLazy: Lazy<Gson> = lazy { module.createGson() }

    override fun getApplication(): Application = module.application()

    override fun getBaseApp(): AppInitializer = module.baseApp

    override fun getContext(): Context = module.context()

    override fun getGson(): Gson = gsonLazy.value

    class Builder {
        private var module: AppModule? = null

        fun setModule(module: AppModule): Builder = apply { this.module = module }

        /**
         * If setModule was never called, the build throws IllegalStateException instead of
         * producing a component.
         */
        fun build(): AppComponent =
            AppComponent(module ?: throw IllegalStateException("AppModule not set"))
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
