// Stand-in for the phone's EGL: libGDX's AndroidGraphics sets up its GL state without the EGL
// calls, which have no driver under Robolectric.
package com.bravilia.phone;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureArray;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.ForType;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @RealObject
    AndroidGraphics real;

    /**
     * Always reports GL ES 2.0 support here, while libGDX's own method asks EGL whether the
     * display offers an OpenGL ES 2.0 config, and that query has no driver under Robolectric.
     */
    @Implementation
    protected boolean checkGL20() {
        return true;
    }

    @Implementation
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Graphics graphics = reflector(Graphics.class, real);
        graphics.setupGL(gl);
        graphics.updatePpi();
        graphics.updateSafeAreaInsets();
        Application app = graphics.getApp();
        Mesh.invalidateAllMeshes(app);
        Texture.invalidateAllTextures(app);
        Cubemap.invalidateAllCubemaps(app);
        TextureArray.invalidateAllTextureArrays(app);
        ShaderProgram.invalidateAllShaderPrograms(app);
        FrameBuffer.invalidateAllFrameBuffers(app);
        // The phone's clock, which AndroidGraphics' own frames read too.
        graphics.setLastFrameTime(ShadowSystem.nanoTime());
    }

    @ForType(AndroidGraphics.class)
    interface Graphics {
        void setupGL(GL10 gl);

        void updatePpi();

        void updateSafeAreaInsets();

        @Accessor("app")
        com.badlogic.gdx.backends.android.AndroidApplicationBase getApp();

        @Accessor("lastFrameTime")
        void setLastFrameTime(long time);
    }
}
