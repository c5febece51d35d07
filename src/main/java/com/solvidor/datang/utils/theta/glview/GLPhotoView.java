package com.solvidor.datang.utils.theta.glview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.solvidor.datang.utils.theta.model.Photo;
import com.solvidor.datang.utils.theta.model.RotateInertia;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 全景照片浏览：把等距柱状投影的全景图贴在球面内侧，视点在球心；手指拖动转动视角，双指缩放改变视野，
 * 松手后按RotateInertia设置的惯性继续转动。照片没有Bitmap时从预览图或原图路径读取。
 * 拍摄时相机的俯仰角和横滚角用于校正地平线。
 */
public class GLPhotoView extends GLSurfaceView {
    private static final float TOUCH_SCALE = 0.1f;
    private static final float MIN_FOV = 30f;
    private static final float MAX_FOV = 100f;

    private final PhotoRenderer mRenderer = new PhotoRenderer();
    private final ScaleGestureDetector mScaleDetector;
    private Photo mTexture;
    private RotateInertia mRotateInertia = RotateInertia.INERTIA_0;
    private float mPreviousX;
    private float mPreviousY;
    private float mVelocityYaw;
    private float mVelocityPitch;

    public GLPhotoView(Context context) {
        this(context, null);
    }

    public GLPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(mRenderer);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mRenderer.fov = Math.max(MIN_FOV, Math.min(MAX_FOV, mRenderer.fov / detector.getScaleFactor()));
                return true;
            }
        });
    }

    /**
     * 设置显示的照片，null时清空
     */
    public void setTexture(Photo texture) {
        mTexture = texture;
        mRenderer.setPhoto(texture);
    }

    public Photo getTexture() {
        return mTexture;
    }

    /**
     * 拖动后的惯性
     */
    public void setmRotateInertia(RotateInertia rotateInertia) {
        mRotateInertia = rotateInertia == null ? RotateInertia.INERTIA_0 : rotateInertia;
    }

    private float getDamping() {
        switch (mRotateInertia) {
            case INERTIA_100:
                return 0.95f;
            case INERTIA_50:
                return 0.85f;
            case INERTIA_0:
            default:
                return 0f;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mVelocityYaw = 0;
                mVelocityPitch = 0;
                synchronized (mRenderer) {
                    mRenderer.velocityYaw = 0;
                    mRenderer.velocityPitch = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    mVelocityYaw = (x - mPreviousX) * TOUCH_SCALE;
                    mVelocityPitch = (y - mPreviousY) * TOUCH_SCALE;
                    mRenderer.rotate(mVelocityYaw, mVelocityPitch);
                }
                break;
            case MotionEvent.ACTION_UP:
                mRenderer.damping = getDamping();
                mRenderer.velocityYaw = mVelocityYaw;
                mRenderer.velocityPitch = mVelocityPitch;
                break;
            default:
                break;
        }
        mPreviousX = x;
        mPreviousY = y;
        return true;
    }

    /**
     * 球面渲染
     */
    private static class PhotoRenderer implements GLSurfaceView.Renderer {
        private static final int STACKS = 40;
        private static final int SLICES = 80;
        private static final String VERTEX_SHADER =
                "uniform mat4 uMVPMatrix;\n"
                        + "attribute vec4 aPosition;\n"
                        + "attribute vec2 aTexCoord;\n"
                        + "varying vec2 vTexCoord;\n"
                        + "void main() {\n"
                        + "  gl_Position = uMVPMatrix * aPosition;\n"
                        + "  vTexCoord = aTexCoord;\n"
                        + "}\n";
        private static final String FRAGMENT_SHADER =
                "precision mediump float;\n"
                        + "varying vec2 vTexCoord;\n"
                        + "uniform sampler2D sTexture;\n"
                        + "void main() {\n"
                        + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
                        + "}\n";

        private final float[] projection = new float[16];
        private final float[] view = new float[16];
        private final float[] model = new float[16];
        private final float[] mvp = new float[16];
        private final float[] temp = new float[16];

        private FloatBuffer vertexBuffer;
        private FloatBuffer texBuffer;
        private ShortBuffer indexBuffer;
        private int indexCount;
        private int program;
        private int textureId;
        private float aspect = 1f;

        volatile float fov = 75f;
        volatile float yaw;
        volatile float pitch;
        volatile float velocityYaw;
        volatile float velocityPitch;
        volatile float damping;
        private volatile Photo pendingPhoto;
        private volatile boolean photoChanged;
        private float photoPitch;
        private float photoRoll;

        void setPhoto(Photo photo) {
            pendingPhoto = photo;
            photoChanged = true;
        }

        void rotate(float dYaw, float dPitch) {
            yaw -= dYaw;
            pitch = Math.max(-90f, Math.min(90f, pitch - dPitch));
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            GLES20.glClearColor(0f, 0f, 0f, 1f);
            program = createProgram();
            buildSphere();
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            textureId = textures[0];
            photoChanged = true;
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            GLES20.glViewport(0, 0, width, height);
            aspect = height == 0 ? 1f : width / (float) height;
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            if (photoChanged) {
                photoChanged = false;
                loadTexture(pendingPhoto);
            }
            synchronized (this) {
                if (velocityYaw != 0 || velocityPitch != 0) {
                    rotate(velocityYaw, velocityPitch);
                    velocityYaw *= damping;
                    velocityPitch *= damping;
                    if (Math.abs(velocityYaw) < 0.01f && Math.abs(velocityPitch) < 0.01f) {
                        velocityYaw = 0;
                        velocityPitch = 0;
                    }
                }
            }
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GLES20.glUseProgram(program);

            Matrix.perspectiveM(projection, 0, fov, aspect, 0.1f, 10f);
            Matrix.setIdentityM(view, 0);
            Matrix.rotateM(view, 0, pitch, 1f, 0f, 0f);
            Matrix.rotateM(view, 0, yaw, 0f, 1f, 0f);
            Matrix.setIdentityM(model, 0);
            Matrix.rotateM(model, 0, photoRoll, 0f, 0f, 1f);
            Matrix.rotateM(model, 0, photoPitch, 1f, 0f, 0f);
            Matrix.multiplyMM(temp, 0, view, 0, model, 0);
            Matrix.multiplyMM(mvp, 0, projection, 0, temp, 0);

            int mvpHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
            int positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
            int texHandle = GLES20.glGetAttribLocation(program, "aTexCoord");
            GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvp, 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glEnableVertexAttribArray(positionHandle);
            GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
            GLES20.glEnableVertexAttribArray(texHandle);
            GLES20.glVertexAttribPointer(texHandle, 2, GLES20.GL_FLOAT, false, 0, texBuffer);
            GLES20.glDrawElements(GLES20.GL_TRIANGLES, indexCount, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
            GLES20.glDisableVertexAttribArray(positionHandle);
            GLES20.glDisableVertexAttribArray(texHandle);
        }

        private void loadTexture(Photo photo) {
            Bitmap bitmap = null;
            boolean recycle = false;
            photoPitch = 0f;
            photoRoll = 0f;
            if (photo != null) {
                photoPitch = photo.getElevetionAngle() == null ? 0f : photo.getElevetionAngle().floatValue();
                photoRoll = photo.getHorizontalAngle() == null ? 0f : photo.getHorizontalAngle().floatValue();
                if (photo.getPhoto() != null && !photo.getPhoto().isRecycled()) {
                    bitmap = photo.getPhoto();
                } else {
                    bitmap = decode(photo.getPreviewImagePath() != null ? photo.getPreviewImagePath() : photo.getImagePath());
                    recycle = bitmap != null;
                }
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            if (bitmap != null) {
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                if (recycle) {
                    bitmap.recycle();
                }
            } else {
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 1, 1, 0, GLES20.GL_RGBA,
                        GLES20.GL_UNSIGNED_BYTE, ByteBuffer.allocateDirect(4));
            }
        }

        private static Bitmap decode(String path) {
            if (path == null) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sampleSize = 1;
            while (options.outWidth / sampleSize > 4096) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            return BitmapFactory.decodeFile(path, options);
        }

        private void buildSphere() {
            float[] vertices = new float[(STACKS + 1) * (SLICES + 1) * 3];
            float[] texCoords = new float[(STACKS + 1) * (SLICES + 1) * 2];
            int v = 0;
            int t = 0;
            for (int stack = 0; stack <= STACKS; stack++) {
                double phi = Math.PI * stack / STACKS;
                for (int slice = 0; slice <= SLICES; slice++) {
                    double theta = 2 * Math.PI * slice / SLICES;
                    vertices[v++] = (float) (Math.sin(phi) * Math.sin(theta));
                    vertices[v++] = (float) Math.cos(phi);
                    vertices[v++] = (float) (-Math.sin(phi) * Math.cos(theta));
                    texCoords[t++] = (float) slice / SLICES;
                    texCoords[t++] = (float) stack / STACKS;
                }
            }
            short[] indices = new short[STACKS * SLICES * 6];
            int i = 0;
            for (int stack = 0; stack < STACKS; stack++) {
                for (int slice = 0; slice < SLICES; slice++) {
                    short first = (short) (stack * (SLICES + 1) + slice);
                    short second = (short) (first + SLICES + 1);
                    indices[i++] = first;
                    indices[i++] = second;
                    indices[i++] = (short) (first + 1);
                    indices[i++] = second;
                    indices[i++] = (short) (second + 1);
                    indices[i++] = (short) (first + 1);
                }
            }
            indexCount = indices.length;
            vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            vertexBuffer.put(vertices).position(0);
            texBuffer = ByteBuffer.allocateDirect(texCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            texBuffer.put(texCoords).position(0);
            indexBuffer = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
            indexBuffer.put(indices).position(0);
        }

        private static int loadShader(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            return shader;
        }

        private static int createProgram() {
            int program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
            GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
            GLES20.glLinkProgram(program);
            return program;
        }
    }
}
