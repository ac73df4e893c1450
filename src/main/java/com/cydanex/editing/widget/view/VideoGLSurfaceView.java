/*
 * Shows video frames on a GL surface. onSurfaceCreated runs on the GL thread and builds an
 * external-OES texture, a shader program and a SurfaceTexture over that texture, then posts the
 * SurfaceTexture to the callback on the main thread. Each frame the producer writes fires
 * requestRender. onDrawFrame then latches that frame and draws it over the whole viewport through
 * the texture's transform matrix. init must be called before the surface appears, because it
 * installs the renderer.
 */
package com.cydanex.editing.widget.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Video preview: once its GL surface exists it makes an external texture and a SurfaceTexture, hands
 * that to the callback on the main thread (the player decodes into it) and draws each frame it gets.
 */
public class VideoGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {

    public interface SurfaceCallback {
        void onSurface(SurfaceTexture surface);
    }

    /**
     * Positions pass through unchanged; texture coordinates are multiplied by the SurfaceTexture's
     * transform so rotated or cropped buffers sample correctly.
     */
    private static final String VERTEX = "attribute vec4 aPos;attribute vec2 aTex;uniform mat4 uTex;varying vec2 vTex;"
            + "void main(){gl_Position=aPos;vTex=(uTex*vec4(aTex,0.0,1.0)).xy;}";
    private static final String FRAGMENT = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;uniform samplerExternalOES sTex;varying vec2 vTex;"
            + "void main(){gl_FragColor=texture2D(sTex,vTex);}";
    // x, y, s, t for a strip of two triangles covering the view.
    private static final float[] QUAD = {-1, -1, 0, 0, 1, -1, 1, 0, -1, 1, 0, 1, 1, 1, 1, 1};

    private final float[] texMatrix = new float[16];
    /**
     * Direct, native-order buffer, because GL reads client vertex arrays from native memory; 16
     * floats take 64 bytes.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
    private SurfaceCallback callback;
    private SurfaceTexture surfaceTexture;
    private int program;

    public VideoGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
    }

    /**
     * Call once: GLSurfaceView accepts setRenderer only once, and the render mode can be set only
     * after it.
     */
    public void init(SurfaceCallback callback) {
        this.callback = callback;
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, tex[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        GLES20.glLinkProgram(program);
        surfaceTexture = new SurfaceTexture(tex[0]);
        // With RENDERMODE_WHEN_DIRTY nothing is drawn until a frame arrives; this listener may
        // fire on any thread, which requestRender allows.
        surfaceTexture.setOnFrameAvailableListener(st -> requestRender());
        // This method runs again whenever the GL context is recreated, so the callback can receive
        // a fresh SurfaceTexture more than once.
        SurfaceTexture handed = surfaceTexture;
        post(() -> callback.onSurface(handed));
    }

    private static int shader(int type, String source) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, source);
        GLES20.glCompileShader(s);
        return s;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // updateTexImage needs the GL context, so it is called here on the GL thread; it latches
        // the newest frame into the texture.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        GLES20.glUseProgram(program);
        int pos = GLES20.glGetAttribLocation(program, "aPos"), tex = GLES20.glGetAttribLocation(program, "aTex");
        quad.position(0);
        // Both attributes read the same buffer with a 16-byte stride (four floats): from position
        // 0 the x, y pair, from position 2 the s, t pair.
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, quad);
        quad.position(2);
        GLES20.glVertexAttribPointer(tex, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glEnableVertexAttribArray(tex);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTex"), 1, false, texMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
