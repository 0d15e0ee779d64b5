/*
 * Combines an outlined text label and a looping Lottie animation into one button-like layout, set
 * up from XML attributes. Construction reads every attribute into fields first, then inflates the
 * child layout and applies those fields, so initAttr must run before initView. Text size is fixed
 * only when mTextSize is positive, and autosizing runs between minTextSize and that size or 27 sp.
 * jumpOutOfLoop, setText and setTextColor forward to the inflated children.
 */
package com.mirirel.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.mirirel.customview.outlinetextview.OutlineTextView;

/**
 * 循环Lottie按钮
 */

public class LoopLottieButton extends LinearLayout{
    /**
     * Attribute values kept for initView; changing them later has no effect on the children.
     */
    private int startTime;
    private int endTime;
    private String text;
    private String imgFolder;
    private String jsonFile;
    private int textColor;
    private int textSize;
    private int minTextSize;

    private LoopLottieView loopLottieView;
    private OutlineTextView mTextView;

    public LoopLottieButton(Context context) {
        this(context,null);
    }

    public LoopLottieButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoopLottieButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors chain here, so init runs once per instance.
        init(context,attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs){
        initAttr(context,attrs);
        initView(context);
    }

    private void initAttr(Context context, AttributeSet attrs){

        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.LoopLottieButton);
        startTime = ta.getInt(R.styleable.LoopLottieButton_mStartTime,0);
        endTime = ta.getInt(R.styleable.LoopLottieButton_mEndTime,0);
        text = ta.getString(R.styleable.LoopLottieButton_mText);
        imgFolder = ta.getString(R.styleable.LoopLottieButton_imgFolder);
        jsonFile = ta.getString(R.styleable.LoopLottieButton_jsonFile);
        textColor = ta.getColor(R.styleable.LoopLottieButton_mTextColor,Color.BLACK);
        // -1 marks an unset size; minTextSize defaults to 10.
        textSize = ta.getInt(R.styleable.LoopLottieButton_mTextSize,-1);
        minTextSize = ta.getInt(R.styleable.LoopLottieButton_minTextSize,10);
        ta.recycle();
    }

    private void initView(Context context){
        // With attachToRoot true the returned view is this layout, so the lookups below find the
        // children just inflated into it.
        View view = LayoutInflater.from(context).inflate(R.layout.looplottiebutton_layout,this,true);

        mTextView = view.findViewById(R.id.text);
        mTextView.setTextColor(textColor);
        mTextView.setText(text);
        // The font is loaded from assets on every construction.
        mTextView.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/SourceHanSansCN-Heavy.otf"));

        if(textSize>0) {
            mTextView.setTextSize(textSize);
        }
        resizeText(mTextView);

        // The layout must contain the animation view under the id anim.
        loopLottieView = view.findViewById(R.id.anim);
        // The loop range and image folder are set before setAnimation, because the loop view turns
        // the range into progress values when the composition loads.
        loopLottieView.setLoopRange(startTime,endTime);
        loopLottieView.setImageAssetsFolder(imgFolder);
        loopLottieView.setAnimation(jsonFile);
    }

    /**
     * 跳出循环
     */
    public void jumpOutOfLoop(){
        // Does nothing unless the inner view has its loop range enabled.
        loopLottieView.jumpOutOfLoop();
    }

    /**
     * The autosize range set during construction stays in place for the new text.
     */
    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setTextColor(int textColor) {
        if(mTextView!=null) {
            mTextView.setTextColor(textColor);
        }
    }

    private void resizeText(TextView target) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // E.g. mTextSize unset and minTextSize 10 give 10 to 27 sp, mTextSize 20 gives 10 to
            // 20 sp; the minimum must stay below the maximum or the platform rejects the
            // configuration.
            target.setAutoSizeTextTypeUniformWithConfiguration(minTextSize,textSize>0?textSize:27,1, TypedValue.COMPLEX_UNIT_SP);
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(target,minTextSize,textSize>0?textSize:27,1,TypedValue.COMPLEX_UNIT_SP);
        }
    }
}
