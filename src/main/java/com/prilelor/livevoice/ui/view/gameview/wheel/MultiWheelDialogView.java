/*
 * Draws a square wheel with one equal sector per player. Each sector is filled with a colour
 * picked by the player's area value and shows the player's avatar. loadPlayers and removePlayer
 * rebuild the players list and count, then fetch avatars through Glide into avatarBitmaps and
 * redraw as bitmaps arrive. Each onDraw recomputes the sector angles from count, with the first
 * sector centred at the top, and records each start angle for touch lookup. spinToPlayer turns the
 * whole view through its rotation property so the chosen sector ends at the top, then reports that
 * player to the OnSpinEndListener. onMeasure must set center and radius before drawing.
 */
package com.prilelor.livevoice.ui.view.gameview.wheel;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.livevoice.net.message.RoomGamePlayerInfo;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.ImageTransformation;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultiWheelDialogView extends View {
  private final static String TAG = MultiWheelDialogView.class.getSimpleName();

  private int center;
  /**
   * Kept at the player count but never below 1, so the sector maths in onDraw and spinToPlayer
   * never divides by zero. An empty wheel draws one sector.
   */
  public float count = 1;
  private float startAngle;
  private RectF wheelBounds;

  private ObjectAnimator rotateAnimator;
  /**
   * In seconds; spinToPlayer multiplies it by 1000 for the animator.
   */
  private int rotateDuration = 6;
  private int turnCircle = 20; // the turn circle num multiple the base angle

  public List<RoomGamePlayerInfo> players = new ArrayList<>();
  /**
   * Keyed by the uid as a string. Entries arrive asynchronously, so a player may have no bitmap
   * yet when a frame is drawn.
   */
  private Map<String, Bitmap> avatarBitmaps = new LinkedHashMap<>();

  /**
   * The player's getArea value is used directly as the index, so it must lie between 0 and 9.
   */
  private int[] sectorColors = {
    Color.parseColor("#FFDA8E"), Color.parseColor("#99DFFD"), Color.parseColor("#B093FF"),
    Color.parseColor("#FE98FD"), Color.parseColor("#D8FFAB"), Color.parseColor("#FA8DAB"),
    Color.parseColor("#CF59DE"), Color.parseColor("#FDB2D0"), Color.parseColor("#9B5BDC"),
    Color.parseColor("#F98460")
  };

  private float sweepAngle;

  private Paint pointerPaint;
  private Paint sectorPaint;
  private int radius;
  private Paint textPaint;
  private float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 48, getResources().getDisplayMetrics());
  private Context context;
  private OnSpinEndListener listener;
  private int targetAngle;
  /**
   * Filled by onDraw in ascending order. Values can pass 360, e.g. 405 and 495 with four sectors.
   */
  private List<Float> sectorStartAngles = new ArrayList<>();
  private int selectedIndex;

  public MultiWheelDialogView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MultiWheelDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initPaints();
  }

  /**
   * Reads the startAngle field, so onDraw must call it before advancing to the next sector. The
   * rectangle spans 20dp on each side of the centre, so the avatar is 40dp wide.
   */
  private void drawAvatar(Canvas canvas, Bitmap avatarBitmap) {

    if (avatarBitmap == null) {
      return;
    }

    int AVATAR_WIDTH = ScreenUtils2.dpToPx(context, 20);
    int AVATAR_HEIGHT = ScreenUtils2.dpToPx(context, 20);
    // 扇区中心角度
    float angle = (float) ((startAngle + sweepAngle / 2) * Math.PI / 180);
    // 头像半径（在扇区中间）
    int avatarRadius = radius * 3 / 4;
    // 头像中心坐标
    float avatarCenterX = (float) (center + avatarRadius * Math.cos(angle));
    float avatarCenterY = (float) (center + avatarRadius * Math.sin(angle));
    RectF destRect =
        new RectF(
            avatarCenterX - AVATAR_WIDTH,
            avatarCenterY - AVATAR_HEIGHT,
            avatarCenterX + AVATAR_WIDTH,
            avatarCenterY + AVATAR_HEIGHT);
    canvas.drawBitmap(avatarBitmap, null, destRect, null);
  }

  private void initPaints() {
    pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    pointerPaint.setColor(Color.parseColor("#FF4500")); // 橙色指针
    sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setColor(Color.WHITE);
    textPaint.setTextSize(textSize);
  }

  public void removePlayer(RoomGamePlayerInfo useless) {

    // local remove
    for (RoomGamePlayerInfo player : players) {
      if (player.getUid().equals(useless.getUid())) {
        // The break is required: going on with the for-each after remove would throw
        // ConcurrentModificationException.
        players.remove(player);
        break;
      }
    }
    avatarBitmaps.remove("" + useless.getUid());

    LogUtils2.logDebug("AreaIdDebug", "Remove AreaId : " + useless.getUid());

    // Every remaining avatar is fetched again below. Only the callback for the last index calls
    // invalidate; the others show on the next redraw.
    count = players.size() > 0 ? players.size() : 1;
    // reload avatars
    for (int i = 0; i < players.size(); i++) {

      final RoomGamePlayerInfo area = players.get(i);
      final int index = i;
      GlideImageLoader.loadBitmapWithTransform(
          context,
          area.getAvatar(),
          new ImageTransformation(context, 0),
          new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(
                @NonNull Bitmap resource, Transition<? super Bitmap> transition) {

              LogUtils2.logDebug("AreaIdDebug", "AreaId : " + area.getUid());
              avatarBitmaps.put("" + area.getUid(), resource);
              if (index == players.size() - 1) {
                invalidate(); // 触发重绘
              }
            }
          });
    }

    // reset rotation
    rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0, 0);
    rotateAnimator.setDuration(0);
    rotateAnimator.start();

    // refresh
    invalidate(); // 触发重绘
  }

  public void spinToPlayer(final RoomGamePlayerInfo area) {
    int areaPosition = -1;

    for (int i = 0; i < players.size(); i++) {

      LogUtils2.logDebug("WheelGameDebug", "area.getUid() : " + area.getUid());

      LogUtils2.logDebug("WheelGameDebug", "mAreas.get(i).getUid() : " + players.get(i).getUid());

      if (area.getUid().equals(players.get(i).getUid())) {
        areaPosition = i;
        break;
      }
    }

    LogUtils2.logDebug("WheelGameDebug", "position : " + areaPosition);
    if (areaPosition < 0) {
      return;
    }

    // Sector i is centred at 270 + i·sweep, so turning by sweep·(count − i) brings it to 270 +
    // 360, the top. With 4 players and position 1 this is 90·3 = 270, animated from 0 to 360·20 +
    // 270 = 7470. Position 0 gives a full extra turn, and the int cast drops fractions such as
    // 308.57 → 308.
    targetAngle = (int) ((360f / count) * (count - areaPosition));
    // 动画参数（360度 * 圈数 + 目标角度）
    rotateAnimator =
        ObjectAnimator.ofFloat(this, "rotation", 0, 360f * turnCircle + targetAngle);
    rotateAnimator.setDuration(rotateDuration * 1000);
    rotateAnimator.setRepeatCount(0);
    rotateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    // A later animator on this view's rotation property cancels this one. Android then calls
    // onAnimationEnd as well, which notifies the listener.
    rotateAnimator.setAutoCancel(true);
    rotateAnimator.start();
    rotateAnimator.addListener(
        new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animator) {}

          @Override
          public void onAnimationEnd(Animator animator) {

            if (listener != null) {
              listener.onSpinEnd(area);
            }
          }

          @Override
          public void onAnimationCancel(Animator animator) {}

          @Override
          public void onAnimationRepeat(Animator animator) {}
        });
  }

  public void loadPlayers(List<RoomGamePlayerInfo> players) {

    this.players.clear();
    this.players.addAll(players);
    // The list is kept in reverse of the input order, and sector i draws players.get(i).
    Collections.reverse(this.players);
    int sweepAngle =
        (360 / (this.players.size() > 0 ? this.players.size() : 1));

    avatarBitmaps.clear();
    count = this.players.size() > 0 ? this.players.size() : 1;
    for (int i = 0; i < this.players.size(); i++) {

      final RoomGamePlayerInfo area = this.players.get(i);
      GlideImageLoader.loadBitmapWithTransform(
          context,
          area.getAvatar(),
          new ImageTransformation(context, 0),
          new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(
                @NonNull Bitmap resource, Transition<? super Bitmap> transition) {

              avatarBitmaps.put("" + area.getUid(), resource);
              invalidate(); // 触发重绘
            }
          });
    }

    // With zero or one player, draw at once rather than waiting for an avatar callback.
    if (count == 1) {
      invalidate(); // 触发重绘
    }
  }

  /**
   * Returns 1 for an empty wheel, not 0.
   */
  public int getAreaCount() {
    return (int) count;
  }


  /**
   * Returns the live list, not a copy; changes made through it bypass count and the avatars.
   */
  public List<RoomGamePlayerInfo> getAreaList() {
    return this.players;
  }

  public List<RoomGamePlayerInfo> getAreas() {
    return this.players;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    sweepAngle = 360f / count;
    // Android arcs run clockwise from the right, so 270 is straight up. With 4 players the sweep
    // is 90, and sectors start at 225, 315, 405 and 495; sector 0 covers 225–315 around the top.
    startAngle = 270 - sweepAngle / 2;
    Log.d(
        "AngleDebug",
        "mCount : " + count + " SweepAngle : " + sweepAngle + " startAngle : " + startAngle);

    // Left padding is used on all four sides, matching the radius in onMeasure.
    wheelBounds =
        new RectF(
            0 + getPaddingLeft(),
            0 + getPaddingLeft(),
            center * 2 - getPaddingLeft(),
            center * 2 - getPaddingLeft());

    for (int i = 0; i < count; i++) {
      // When count exceeds the player list, as on an empty wheel, colour index 0 is used.
      int colorTimes =
          players.size() > i ? players.get(i).getArea() : 0;
      // 设置颜色
      sectorPaint.setColor(sectorColors[colorTimes]);

      // 绘制扇区
      canvas.drawArc(wheelBounds, startAngle, sweepAngle, true, sectorPaint);

      // 绘制头像
      if (players.size() > i) {
        RoomGamePlayerInfo area = players.get(i);
        if (avatarBitmaps.containsKey("" + area.getUid())) {
          Bitmap avatarBitmap = avatarBitmaps.get("" + area.getUid());
          if (avatarBitmap != null) {
            drawAvatar(canvas, avatarBitmap);
          }
        }
      }

      if (sectorStartAngles.size() > i) {
        sectorStartAngles.set(i, startAngle);
      } else {
        sectorStartAngles.add(startAngle);
      }
      Log.d(TAG, "onDraw: " + sectorStartAngles.get(i) + "     " + i);

      startAngle += sweepAngle; // 移动到下一个扇区
    }

    super.onDraw(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The view is square with the smaller side. For 600×800 with padding 20, center is 300 and
    // radius 280.
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    int min = Math.min(width, height);
    this.center = min / 2;
    this.radius = (min - getPaddingLeft() * 2) / 2;
    setMeasuredDimension(min, min);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {

      float x = event.getX();
      float y = event.getY();
      float mTouchAngle = 0;

      // The angle is measured clockwise from the right, in the range 0–360, to match the arc
      // angles. For example, (−10, 10) gives atan(−1) = −45, plus 180 = 135.
      x = x - center;
      y = y - center;
      if ((x < 0) && (y > 0)) {
        mTouchAngle = (float) Math.toDegrees(Math.atan(y / x)) + 180;
      } else if ((x < 0) && (y < 0)) {
        mTouchAngle = (float) Math.toDegrees(Math.atan(y / x)) + 180;
      } else if ((x > 0) && (y < 0)) {
        mTouchAngle = (float) Math.toDegrees(Math.atan(y / x)) + 360;
      } else {
        mTouchAngle = (float) Math.toDegrees(Math.atan(y / x));
      }
      int distance = (int) (Math.sqrt(y * y + x * x));

      float touchAngle = mTouchAngle;

      if (distance < radius) {
        // For a missing key, binarySearch returns −(insertion point) − 1, so this yields the
        // insertion point. With starts 225, 315, 405, 495, an angle of 135 gives 0 and 270 gives
        // 1. An exact match i gives i + 1.
        selectedIndex =
            Math.abs(
                -Arrays.binarySearch(sectorStartAngles.toArray(), touchAngle) - 1);
      }
      // Every ACTION_DOWN is consumed, even outside the radius.
      return true;
    }
    return super.onTouchEvent(event);
  }

  public void setListener(OnSpinEndListener listener) {
    this.listener = listener;
  }

  public interface OnSpinEndListener {
    void onSpinEnd(RoomGamePlayerInfo area);
  }

  public void setRotateDuration(int rotateDuration) {

    // Zero is ignored and the previous value kept; negative values are stored.
    if (rotateDuration == 0) {
      return;
    }
    this.rotateDuration = rotateDuration;
  }

  public void setTurnCircle(int turnCircle) {

    if (turnCircle == 0) {
      return;
    }
    this.turnCircle = turnCircle;
  }

  public void setValues(List<RoomGamePlayerInfo> values) {
    // Replaces the list reference only; count, avatars and the drawing are not updated.
    this.players = values;
  }
}
