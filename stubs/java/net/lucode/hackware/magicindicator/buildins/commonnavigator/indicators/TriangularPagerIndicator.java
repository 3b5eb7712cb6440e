// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by the registries:
// a line along the bottom with a triangle rising from it under the selected title's centre,
// sliding to the next title as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's TriangularPagerIndicator also has setReverse, setYOffset and setStartInterpolator;
 * this stub has none of them, so the line always sits at the very bottom of the view and the
 * triangle's anchor moves in a straight line with positionOffset.
 */
public class TriangularPagerIndicator extends View implements IPagerIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private List<PositionData> mPositionDataList = new ArrayList<>();
    private int mLineHeight;
    private int mLineColor;
    private int mTriangleHeight;
    private int mTriangleWidth;
    private float mAnchorX = -1;

    public TriangularPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = (int) (3 * density);
        mTriangleWidth = (int) (14 * density);
        mTriangleHeight = (int) (8 * density);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mLineColor);
        canvas.drawRect(0, getHeight() - mLineHeight, getWidth(), getHeight(), mPaint);
        if (mAnchorX < 0) {
            return;
        }
        mPath.reset();
        mPath.moveTo(mAnchorX - mTriangleWidth / 2f, getHeight() - mLineHeight);
        mPath.lineTo(mAnchorX, getHeight() - mLineHeight - mTriangleHeight);
        mPath.lineTo(mAnchorX + mTriangleWidth / 2f, getHeight() - mLineHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList.isEmpty() || position < 0) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        float current = mPositionDataList.get(Math.min(position, last)).horizontalCenter();
        float next = mPositionDataList.get(Math.min(position + 1, last)).horizontalCenter();
        mAnchorX = current + (next - current) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public void setLineColor(int lineColor) {
        mLineColor = lineColor;
    }

    public void setLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setTriangleHeight(int triangleHeight) {
        mTriangleHeight = triangleHeight;
    }

    public void setTriangleWidth(int triangleWidth) {
        mTriangleWidth = triangleWidth;
    }
}
