/*
 * Splits a string on a separator and stacks the pieces vertically as centered, auto-sized text
 * views, with optional colored divider views between them. The constructor reads the styled
 * attributes once through init. Each setText call clears every child and the strings list, refills
 * the list through splitString, and then adds one text view per piece with a divider between
 * neighbours. addGap works out each text view's margins from the current child count and the size
 * of the list, so the list must be filled before any view is added.
 */
package com.mirirel.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;
import com.mirirel.basemodule.utils.PlatformUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class TextViewGroup extends LinearLayout {
    
    private int gapHeight;
    private int textColor;
    private int textSize;
    private String separateChar;
    /**
     * Pieces from the latest setText, kept so getChildTotalCount can tell addGap how many text
     * views the layout will end up holding.
     */
    private List<String> strings = new ArrayList<>();
    private int dividerColor;
    private boolean drawDivider;
    private boolean keepSeparateChar;
    private int dividerMargin;
    private int dividerHeight;
    private Typeface mTypeFace;
    
    
    /**
     * Only this constructor runs init; the shorter ones chain here with a null attribute set or a
     * zero default style.
     */
    public TextViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    
    
    public TextViewGroup(Context context) {
        this(context, null);
    }
    
    public TextViewGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
    }
    
    
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        resizeTextView();
    }
    
    private void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextViewGroup);
        gapHeight = array.getDimensionPixelOffset(R.styleable.TextViewGroup_gapHeight, 0);
        textColor = array.getColor(R.styleable.TextViewGroup_textColor, Color.BLACK);
        // Read as a plain integer, not a dimension; -1 marks it unset, and addTextView applies it
        // in sp only when it is positive.
        textSize = array.getInt(R.styleable.TextViewGroup_textSize, -1);
        separateChar = array.getString(R.styleable.TextViewGroup_separateChar);
        dividerColor = array.getColor(R.styleable.TextViewGroup_dividerColor, Color.BLACK);
        drawDivider = array.getBoolean(R.styleable.TextViewGroup_drawDivider, false);
        keepSeparateChar=array.getBoolean(R.styleable.TextViewGroup_keepSeparateChar,false);
        dividerMargin=array.getDimensionPixelOffset(R.styleable.TextViewGroup_dividerMargin,0);
        dividerHeight=array.getDimensionPixelOffset(R.styleable.TextViewGroup_dividerHeight,0);
        array.recycle();
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
    
    private void addTextView(String chars) {
        AppCompatTextView textView = new AppCompatTextView(getContext());
        LinearLayout.LayoutParams layoutParams = addGap();
        textView.setTextColor(textColor);
        textView.setMaxLines(2);
        if (textSize > 0) textView.setTextSize(textSize);
        if (PlatformUtils.isPad(getContext())) {
            // The text size is set just above, so the cap is two lines of the final paint size,
            // matching setMaxLines(2); e.g. a 20px paint size gives a 40px cap.
            textView.setMaxHeight((int) (textView.getPaint().getTextSize() * 2));
        }
        textView.setGravity(Gravity.CENTER);
        textView.setText(chars);
        // Without a typeface from setText the text falls back to bold.
        textView.setTypeface(mTypeFace==null?Typeface.DEFAULT_BOLD:mTypeFace);
        textView.setIncludeFontPadding(false);
        textView.setPadding(0, 0, 0, 8);
        resizeText(textView);
        addView(textView, layoutParams);
    }
    
    // With dividers, children alternate text/divider, so margins depend on the text's position
    private LinearLayout.LayoutParams addGap() {
        LayoutParams linearLayout=new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Example with dividers and 3 pieces: the first text at child count 0 gets a bottom gap,
        // the middle one at count 2 gets both gaps, and the last one at count 4, equal to (3-1)*2,
        // gets only a top gap.
        if (!drawDivider) linearLayout.topMargin = getChildCount() == 0 ? 0 : gapHeight;
        else {
            if(getChildCount()==0) linearLayout.bottomMargin = gapHeight;
            else if (getChildCount()==((getChildTotalCount()-1)*2))linearLayout.topMargin = gapHeight;
            else if(getChildCount()%2==0) linearLayout.bottomMargin = linearLayout.topMargin = gapHeight;
        }
        return linearLayout;
    }
    
    private void addDivider(){
       if (!drawDivider)return;
        View view=new View(getContext());
        view.setBackgroundColor(dividerColor);
        // dividerHeight defaults to 0 in init, so without that attribute the divider takes no
        // height.
        LayoutParams layoutParams=new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,dividerHeight);
        layoutParams.rightMargin=layoutParams.leftMargin=dividerMargin;
        addView(view,layoutParams);
    }
    
    public void setText(String character,Typeface typeface) {
        mTypeFace=typeface;
        // Views and list are both reset before refilling, because addGap reads the list size while
        // the new views are being added.
        removeAllViews();
        strings.clear();
        strings.addAll(splitString(keepSeparateChar,character, separateChar));
        for (int i = 0; i < strings.size(); i++) {
            addTextView(strings.get(i));
            // No divider follows the last piece, so n pieces give 2n-1 children, which is what
            // addGap's last-position check expects.
            if(i<strings.size()-1)addDivider();
        }
    }
    
    public int getChildTotalCount() {
        return strings == null ? 0 : strings.size();
    }
    
    
    private List<String> splitString(boolean keepSeparateChar,String input, String separate) {
        // The separator is matched as plain text, even a regex character such as "+" or "."
        String regex = Pattern.quote(separate);
        String[] splits = input.split(regex);
        // String.split drops trailing empty pieces, so "a/b/" with "/" yields [a, b].
        if(!keepSeparateChar) return Arrays.asList(splits);
        List<String>part=new ArrayList<>();
        // Keeping the separator puts it back as its own piece, e.g. "a/b" with "/" becomes [a, /,
        // b], so it gets its own text view.
        for(int i=0;i<splits.length;i++) {
            part.add(splits[i]);
            if(i<splits.length-1)part.add(separate);
        }
        return part;
    }
    
    public void setSeparateChar(String separateChar) {
        this.separateChar = separateChar;
    }
    
    /**
     * Uniform auto-sizing from 5 to 25 sp in 1 sp steps, using the framework method on API 26 and
     * above and the compat helper below it.
     */
    private void resizeText(TextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setAutoSizeTextTypeUniformWithConfiguration(
                    5, 25, 1, TypedValue.COMPLEX_UNIT_SP);
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    textView, 5, 25, 1, TypedValue.COMPLEX_UNIT_SP);
        }
    }
    
    private void resizeTextView() {
    }
}
