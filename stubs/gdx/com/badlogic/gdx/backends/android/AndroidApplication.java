// Stand-in for libGDX's Android backend (gdx-backend-android), whose GL view needs EGL natives a JVM host lacks and
// whose AndroidApplication is a plain Activity where the app's screens need an AppCompatActivity. The GL view is a
// plain view that draws nothing: with no GL surface the listener's create() and render() never run. Once the view is
// laid out, where the surface would come up and create() would end, the scene's creation callbacks (a com.mai.spine
// OnCreatedListener or a Kotlin completion function it holds) are called on the main thread.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.badlogic.gdx.ApplicationListener;
import com.mai.spine.OnCreatedListener;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function0;

public class AndroidApplication extends AppCompatActivity {

    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        return new GLView(this, listener);
    }

    public Context getContext() {
        return this;
    }

    private static final class GLView extends View {
        private final ApplicationListener listener;
        private boolean created;

        GLView(Context context, ApplicationListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            if (!created && w > 0 && h > 0) {
                created = true;
                post(this::reportCreated);
            }
        }

        private void reportCreated() {
            for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    try {
                        field.setAccessible(true);
                        Object value = field.get(listener);
                        if (value instanceof OnCreatedListener) {
                            ((OnCreatedListener) value).onCreated();
                        } else if (value instanceof Function0) {
                            ((Function0<?>) value).invoke();
                        }
                    } catch (IllegalAccessException e) {
                        Log.w("AndroidApplication", "scene callback " + field, e);
                    }
                }
            }
        }
    }
}
