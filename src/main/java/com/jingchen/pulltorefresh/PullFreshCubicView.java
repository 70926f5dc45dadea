/*
 * Draws a pull-to-refresh indicator whose shape follows the pull distance passed to
 * applyAnimation. Up to the pull threshold, a pie sector grows from the top center into a full
 * circle. Past it, the circle, built from four cubic Bezier arcs over twelve points, is stretched
 * down and narrowed while an external progress image rotates, shrinks and fades in. A caption
 * rendered from an inflated layout is drawn below the shape. Callers supply the progress image and
 * done icon through setProgressView and setDoneIcon, call startRefresh to spin the image, and call
 * reset to return to the idle state.
 */
package com.jingchen.pulltorefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

public class PullFreshCubicView extends View {
	//加载进度
	public static final String Pull_Init = "下拉刷新";
	public static final String Pull_Refreshing = "正在加载...";
	public static final String Pull_Success = "加载成功";
	public static final String Pull_Fail = "加载失败";
	public static final String Pull_No_Network = "网络异常，请检查网络";
	//超时时间
	public static final int Timeout = 10000;
	//完成标记
	private PullOkImageView okImageView;
	//刷新进度图标
	private ImageView progressbar;

	/**ValueAnimator，用于刷新进度动画*/
	private ValueAnimator animator;

	/**下拉距离阈值，未超过时绘制扇形，超过后开始拉伸变形*/
	private float cublicLimit;
	enum Direction {
		Horizontal,
		Vertical
	}

	/**拉伸变形的进度（0~1）*/
	private float value = 0.0f;

	/**扇形绘制的进度（0~1）*/
	private float value1 = 0.0f;
	/**圆的12个点的坐标*/
	private PPoint p1;
	private PPoint p2;
	private PPoint p3;
	private PPoint p4;
	private PPoint p5;
	private PPoint p6;
	private PPoint p7;
	private PPoint p8;
	private PPoint p9;
	private PPoint p10;
	private PPoint p11;
	private PPoint p12;
	/**变化后的各个点的坐标，用于绘制*/
	private PPoint pp1;
	private PPoint pp2;
	private PPoint pp3;
	private PPoint pp4;
	private PPoint pp5;
	private PPoint pp6;
	private PPoint pp7;
	private PPoint pp8;
	private PPoint pp9;
	private PPoint pp10;
	private PPoint pp11;
	private PPoint pp12;

	/**拉伸时底部点下移的最大距离*/
	private float skewDist = 50;

	/**拉伸时左右两侧向内收缩的最大距离*/
	private float shrinkDist = 8.0f;

	/**圆规的半径*/
	private int Radius = 0;

	/**
	 * Control-point distance per unit radius that lets one cubic Bezier approximate a quarter
	 * circle.
	 */
	private float controlRatio = 0.55191505f;

	/**圆规的控制点偏移量*/
	private float controlOffset;

	private Paint arcPaint;
	private Paint pointPaint;
	private Paint descPaint;
	private Path mPath1;

	private String desc;

	/**
	 * Runs init so dimensions, paints and points are ready before the first draw.
	 */
	public PullFreshCubicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Keeps a radius already given by setRadius and otherwise reads it from resources; reset and
	 * setRadius call this again, which also undoes any deformation in the pp points.
	 */
	public void init() {
		//开启硬件加速
		setLayerType(View.LAYER_TYPE_HARDWARE, new Paint());

		skewDist = getResources().getDimensionPixelSize(R.dimen.pull_skew_dist);
		shrinkDist = getResources().getDimensionPixelSize(R.dimen.pull_shrink_size);
		if (Radius == 0)
			Radius = getResources().getDimensionPixelSize(R.dimen.pull_cubic_radis);

		// For example, a radius of 20 px gives a pull threshold of 96 px.
		cublicLimit = 4.8f*Radius;

		controlOffset = controlRatio*Radius;

		mPath1 = new Path();

		pointPaint = new Paint();
		pointPaint.setColor(Color.BLACK);
		pointPaint.setStyle(Paint.Style.FILL);

		pointPaint.setStrokeWidth(8.0f);

		arcPaint = new Paint();
		arcPaint.setColor(getResources().getColor(R.color.pull_cubic_color));
		arcPaint.setStyle(Paint.Style.FILL);
		arcPaint.setAntiAlias(true);

		descPaint = new Paint();

		p1 = new PPoint();
		p2 = new PPoint();
		p3 = new PPoint();
		p4 = new PPoint();
		p5 = new PPoint();
		p6 = new PPoint();
		p7 = new PPoint();
		p8 = new PPoint();
		p9 = new PPoint();
		p10 = new PPoint();
		p11 = new PPoint();
		p12 = new PPoint();

		pp1 = new PPoint();
		pp2 = new PPoint();
		pp3 = new PPoint();
		pp4 = new PPoint();
		pp5 = new PPoint();
		pp6 = new PPoint();
		pp7 = new PPoint();
		pp8 = new PPoint();
		pp9 = new PPoint();
		pp10 = new PPoint();
		pp11 = new PPoint();
		pp12 = new PPoint();

		// In a 2R by 2R box with its origin at the top-left, the on-curve points are p1 at the
		// bottom, p4 at the right, p7 at the top and p10 at the left, each flanked by two control
		// points; pp starts as a copy so the undeformed circle draws the same.
		pp1.x = p1.x = Radius;
		pp1.y = p1.y = Radius * 2;

		pp2.x = p2.x = Radius + controlOffset;
		pp2.y = p2.y = Radius * 2;

		pp3.x = p3.x = Radius * 2;
		pp3.y = p3.y = Radius + controlOffset;

		pp4.x = p4.x = Radius * 2;
		pp4.y = p4.y = Radius;

		pp5.x = p5.x = Radius * 2;
		pp5.y = p5.y = Radius - controlOffset;

		pp6.x = p6.x = Radius + controlOffset;
		pp6.y = p6.y = 0;

		pp7.x = p7.x = Radius;
		pp7.y = p7.y = 0;

		pp8.x = p8.x = Radius - controlOffset;
		pp8.y = p8.y = 0;

		pp9.x = p9.x = 0;
		pp9.y = p9.y = Radius - controlOffset;

		pp10.x = p10.x = 0;
		pp10.y = p10.y = Radius;

		pp11.x = p11.x = 0;
		pp11.y = p11.y = Radius + controlOffset;

		pp12.x = p12.x = Radius - controlOffset;
		pp12.y = p12.y = Radius * 2;
	}

	/**
	 * Zeroes the repeat count and drops the animator, so the next startRefresh builds a new one;
	 * it then hides the icons and the caption and rebuilds the points through init.
	 */
	public void reset() {
		checkView();
		okImageView.setAlpha(0);
		okImageView.clip(false);

		progressbar.clearAnimation();
		if (animator != null) {
			animator.setRepeatCount(0);
			animator = null;
		}

		hasSet = false;
		value1 = 0.0f;
		value = 0.0f;
		progressbar.setAlpha(0.0f);
		setDescText("");
		init();

		invalidate();
	}

	/**
	 * Set once the initial caption has been shown, so later small pulls do not overwrite the text;
	 * cleared by reset.
	 */
	private boolean hasSet = false;

	/**
	 * The bottom points move down by value*skewDist, the right points move left and the left
	 * points move right by value*shrinkDist, and the top stays fixed; for example, value 0.5 with
	 * skewDist 50 lowers the bottom by 25 px.
	 */
	private void computeVerticalCor() {
		pp1.y = p1.y + value * skewDist;
		pp2.y = pp1.y;
		pp12.y = pp1.y;
		pp2.y = pp1.y;

		pp3.x = p3.x - shrinkDist * value;
		pp4.x = pp3.x;
		pp5.x = pp3.x;

		pp9.x = p9.x + value * shrinkDist;
		pp10.x = pp9.x;
		pp11.x = pp9.x;
	}

	/**
	 * Measures the inflated caption layout at its natural size, lays it out at the origin and
	 * returns its drawing cache; onDraw calls this on every frame that has a caption.
	 */
	public Bitmap createDescBitmap(String desc) {
		View profitFrameView = LayoutInflater.from(getContext()).inflate(R.layout.pull_resh,null);
		TextView profit_frame_desc = (TextView) profitFrameView.findViewById(R.id.pull_desc);
		profit_frame_desc.setText(desc);
		profitFrameView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		profitFrameView.layout(0, 0, profitFrameView.getMeasuredWidth(), profitFrameView.getMeasuredHeight());
		profitFrameView.setDrawingCacheEnabled(true);
		profitFrameView.buildDrawingCache();
		Bitmap bit = profitFrameView.getDrawingCache();
		return bit;
	}

	public void setProgressView(View view) {
		if (view instanceof ImageView)
			this.progressbar = (ImageView)view;
	}

	public ImageView getProgressbar() {
		return progressbar;
	}

	public PullOkImageView getOkImageView() {
		return okImageView;
	}

	public ImageView get() {
		return progressbar;
	}

	public void setDoneIcon(View view) {
		if (view instanceof PullOkImageView)
			okImageView = (PullOkImageView)view;
	}

	public void checkView() {
		assert okImageView != null && progressbar != null;
	}

	public void setDescText(String text) {
		desc = text;
		invalidate();
	}

	/**
	 * Same as the two-argument form, with the progress image fade enabled.
	 */
	public void applyAnimation(final float dist) {
		applyAnimation(dist, true);
	}

	/**
	 * Zeroes both progress values first, so only one phase draws; with a limit of 96, dist 48
	 * gives value1 0.5 (a half sector) and dist 144 gives value 0.5, rotating the image 90
	 * degrees, scaling it to about 0.92 and setting its alpha to 0.5.
	 */
	public void applyAnimation(final float dist, boolean shouldApply) {
		checkView();
		float limit = getCubicLimit();
		value = 0.0f;
		value1 = 0.0f;
		if (dist >= 0 && dist <= limit) {
			pp1.y = p1.y;
			value1 = dist / limit;

			if (value1 >= 1.0f) value1 = 1.0f;

			if (!hasSet) {
				setDescText(Pull_Init);
				hasSet = true;
			}

			// The done icon appears only when dist equals the limit exactly; below that, both
			// images are hidden.
			if (dist < limit) {
				progressbar.setAlpha(0.0f);
				okImageView.setAlpha(0.0f);
			} else {
				okImageView.setAlpha(1.0f);
			}
		} else {
			okImageView.setAlpha(0.0f);

			// 圆画满后，开始拉伸变形
			value = (dist - limit) / limit;

			if (value >= 1.0f) value = 1.0f;

			// 动画实现
			progressbar.setRotation(360.0f * value / 2.0f);
			progressbar.setScaleX(1.0f - value / 6.0f);
			progressbar.setScaleY(1.0f - value / 6.0f);
			// When shouldApply is false, the image's alpha is left to the caller.
			if (shouldApply)
				progressbar.setAlpha(value);

			computeVerticalCor();
		}
		invalidate();
	}

	/**
	 * Rebuilds the geometry, so the threshold and control offsets scale with the new radius.
	 */
	public void setRadius(int radius) {
		Radius = radius;
		init();
		invalidate();
	}

	/**
	 * @return 下拉距离阈值
	 */
	public float getCubicLimit() {
		return cublicLimit;
	}

	/**
	 * Cancels the animator but keeps it, so startRefresh restarts the same instance.
	 */
	public void stopAnimation() {
		if (animator != null)
			animator.cancel();
	}

	/**
	 * Pivots the image on its center and spins it one full turn every 400 ms with no end, until
	 * stopAnimation or reset; the animator is created once and reused.
	 */
	public void startRefresh() {
		checkView();

		progressbar.setPivotX(progressbar.getWidth()/2);
		progressbar.setPivotY(progressbar.getHeight()/2);

		if (animator == null) {
			animator = new ValueAnimator();
			animator.setFloatValues(0, 1.0f);
			animator.setDuration(400);
			animator.setRepeatCount(ValueAnimator.INFINITE);
			animator.setRepeatMode(ValueAnimator.RESTART);
			animator.setInterpolator(new LinearInterpolator());
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float value = (Float)animation.getAnimatedValue();
					progressbar.setRotation(360f*value);
				}
			});
		}
		animator.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.save();

		if (value > 0.0f) {
			// Works out to (getWidth() - 2*Radius)/2, since both sides shrink by the same amount;
			// for example, width 300 with radius 20 gives 130, which keeps the frame centered.
			float tranX = (getWidth() - (pp4.x-pp11.x))/2.0f - (p4.x - pp4.x);

			canvas.save();
			canvas.translate(tranX, 0);

			mPath1.reset();

			// Each cubic runs from one on-curve point through two control points to the next,
			// closing the loop back at pp1.
			mPath1.moveTo(pp1.x, pp1.y);

			mPath1.cubicTo(pp2.x, pp2.y, pp3.x, pp3.y, pp4.x, pp4.y);

			mPath1.cubicTo(pp5.x, pp5.y, pp6.x, pp6.y, pp7.x, pp7.y);

			mPath1.cubicTo(pp8.x, pp8.y, pp9.x, pp9.y, pp10.x, pp10.y);

			mPath1.cubicTo(pp11.x, pp11.y, pp12.x, pp12.y, pp1.x, pp1.y);

			canvas.drawPath(mPath1, arcPaint);
			canvas.restore();
		} else if (value1 >= 0.0f) {
			float diameter = p1.y - p7.y;

			float left;

			diameter = value1*diameter;

			left = (getWidth()-diameter)/2.0f;

			canvas.save();
			canvas.translate(left, 0);

			RectF rectF = new RectF(0, 0, diameter, diameter);
			canvas.drawArc(rectF, -90, 360*value1, true, arcPaint);
			canvas.restore();
		}

		// Centers the caption 6 px below pp1.y, so the text moves down as the shape stretches; the
		// outer save and restore undo this translate.
		if (!TextUtils.isEmpty(desc)) {
			Bitmap bit = createDescBitmap(desc);
			canvas.translate((getWidth()-bit.getWidth())/2, pp1.y + 6);
			canvas.drawBitmap(bit, 0, 0, descPaint);
		}

		canvas.restore();
	}

}
