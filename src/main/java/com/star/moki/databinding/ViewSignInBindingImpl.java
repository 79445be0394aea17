/*
 * Binds two inputs, a day number and a nullable signed flag, to a strip of seven day cells: each
 * cell's background drawable, the text color of its coins label and whether its signed mark is
 * shown. The setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears the dirty words under the lock, derives per-day
 * results from the two inputs and writes all 21 bound views in one pass. A day before signDay
 * counts as signed. The day equal to signDay counts as signed only when the flag is true, and
 * otherwise gets the highlight background and coins color; later days stay plain.
 */
package com.star.moki.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import zc.ColorIds;
import zc.DrawableRes;
import zc.ViewIds;

/**
 * The day containers, coins labels, signed marks and the mSignDay and mIsSigned values are not
 * declared here, so they are inherited fields of ViewSignInBinding. The constructor fills the view
 * fields, and the setters and executeBindings read and write the value fields.
 */
public class ViewSignInBindingImpl extends ViewSignInBinding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings has no include slots to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 22 to 31 of the
     * bindings array, so they can still be passed to the superclass as fields. Slots 1 to 21 hold
     * the tagged bound views and slot 0 holds the root, which is why the array needs 32 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTitle, 22);
        sViewsWithIds.put(ViewIds.ivDay1, 23);
        sViewsWithIds.put(ViewIds.ivDay2, 24);
        sViewsWithIds.put(ViewIds.ivDay3, 25);
        sViewsWithIds.put(ViewIds.ivDay4, 26);
        sViewsWithIds.put(ViewIds.ivDay5, 27);
        sViewsWithIds.put(ViewIds.ivDay6, 28);
        sViewsWithIds.put(ViewIds.ivDay7, 29);
        sViewsWithIds.put(ViewIds.tvSignIn, 30);
        sViewsWithIds.put(ViewIds.llSignIn, 31);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the view tree under root and fills a 32-slot array,
     * one slot per known view, and the private constructor then casts those slots into fields. The
     * count 32 must stay one above the highest slot used (31), or the id-mapped views would not
     * fit.
     */
    public ViewSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ViewSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the number of observed local fields. None are observed, which is
        // why onFieldChange always returns false. The bound views follow a fixed three-slot
        // pattern per day: the background container at 1, 4, ..., 19, the coins text at 2, 5, ...,
        // 20 and the signed mark at 3, 6, ..., 21. For example, day 3 uses slots 7, 8 and 9.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[31]
            , (TextView) bindings[30]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (View) bindings[3]
            , (View) bindings[6]
            , (View) bindings[9]
            , (View) bindings[12]
            , (View) bindings[15]
            , (View) bindings[18]
            , (View) bindings[21]
            );
        // mapBindings finds bound views through tags it expects on them. Clearing each tag once
        // the view is captured leaves the tag free for other use. Only views that receive bound
        // values are cleared here; the id-mapped views keep theirs.
        this.clDay1.setTag(null);
        this.clDay2.setTag(null);
        this.clDay3.setTag(null);
        this.clDay4.setTag(null);
        this.clDay5.setTag(null);
        this.clDay6.setTag(null);
        this.clDay7.setTag(null);
        // Slot 0 is the root LinearLayout. It takes no bound attribute, but it is kept as a field
        // and its tag is cleared like those of the bound views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoinsDay1.setTag(null);
        this.tvCoinsDay2.setTag(null);
        this.tvCoinsDay3.setTag(null);
        this.tvCoinsDay4.setTag(null);
        this.tvCoinsDay5.setTag(null);
        this.tvCoinsDay6.setTag(null);
        this.tvCoinsDay7.setTag(null);
        this.viewSignedDay1.setTag(null);
        this.viewSignedDay2.setTag(null);
        this.viewSignedDay3.setTag(null);
        this.viewSignedDay4.setTag(null);
        this.viewSignedDay5.setTag(null);
        this.viewSignedDay6.setTag(null);
        this.viewSignedDay7.setTag(null);
        // setRootTag links this binding to the root view so it can be found from that view later.
        // invalidateAll must come last, after every field is assigned, because it requests a
        // rebind that reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all dirty words with only bit 0x4. Because 0x4 lies inside the 0x7 mask that gates
     * every block of executeBindings, this forces every view to be recomputed and rewritten on the
     * next pass. The second and third words are set to zero because no setter ever stores bits in
     * them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
                mDirtyFlags_1 = 0x0L;
                mDirtyFlags_2 = 0x0L;
        }
        // The rebind request is made after the lock is released, so the lock is held only while
        // the flags change.
        requestRebind();
    }

    /**
     * Returns true while any of the three words has a bit set. That covers the time between a
     * setter or invalidateAll call and the next executeBindings, which clears all three. Right
     * after construction it returns true, because invalidateAll left 0x4 in the first word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
            if (mDirtyFlags_2 != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 27 is signDay, 18 is isSigned
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id: 27 goes to setSignDay, 18 goes to setIsSigned, and any other id
        // returns false so the caller knows this binding has no such variable. The (int) cast
        // unboxes an Integer, so for id 27 a null or non-Integer object throws. For id 18 a
        // non-Boolean throws on the cast, while null is passed through.
        boolean variableSet = true;
        if (27 == variableId) {
            setSignDay((int) variable);
        }
        else if (18 == variableId) {
            setIsSigned((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the day, marks bit 0x1, notifies listeners of property 27 and requests a rebind. The
     * views change only when executeBindings next runs. Several calls before that only set the
     * same bit again, so only the latest day is ever bound.
     */
    @Override
    public void setSignDay(int SignDay) {
        this.mSignDay = SignDay;
        // Only the flag update is locked. executeBindings takes the same monitor to copy and clear
        // the flags, so a bit set here is either seen by a pass or left for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 27 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Follows the same sequence as setSignDay, using bit 0x2 and property 18. Null is accepted and
     * is bound as false, because executeBindings unboxes the value with safeUnbox.
     */
    @Override
    public void setIsSigned(@Nullable java.lang.Boolean IsSigned) {
        this.mIsSigned = IsSigned;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed to super is 0), so there
     * is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * For each day N from 1 to 7, computes three results from signDay and isSigned and writes them
     * to the views. The steps are: snapshot the flags, compare signDay with each N, read isSigned
     * only where some day's result still depends on it, combine the values, then apply
     * backgrounds, text colors and visibilities. Extra bits ORed into the local flag copies record
     * which side of each condition was taken, so each later step evaluates only the
     * sub-expressions it needs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and clearing under the lock means a setter called while this method runs sets a
        // fresh bit and triggers another pass, so the change is not lost. Word 2 is cleared here,
        // but its value is never read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
            mDirtyFlags_2 = 0;
        }
        // The inputs are read after the lock is released; these local copies are the values bound
        // for the whole pass.
        int signDay = mSignDay;
        java.lang.Boolean isSigned = mIsSigned;
        int post3Day;
        int isDay5;
        int isDay2;
        int post6Day;
        int post5Day;
        int isDay3;
        int isDay1;
        int post7Day;
        int post2Day;
        int isDay6;
        int post1Day;
        int isDay7;
        int post4Day;
        int isDay4;

        // Mask 0x7 covers signDay (0x1), isSigned (0x2) and invalidateAll (0x4). Only these bits
        // ever reach the stored flags, so everything below is skipped when none is set. postNDay
        // is 1 when day N lies before signDay (signDay > N), and isDayN is 1 when signDay equals
        // N. For signDay 4, post1Day to post3Day and isDay4 are 1 and the rest are 0.
        if ((dirtyFlags & 0x7L) != 0) {
                // read signDay > 3
                post3Day = ((signDay) > (3)) ? 1 : 0;
                // read signDay == 5
                isDay5 = ((signDay) == (5)) ? 1 : 0;
                // read signDay == 2
                isDay2 = ((signDay) == (2)) ? 1 : 0;
                // read signDay > 6
                post6Day = ((signDay) > (6)) ? 1 : 0;
                // read signDay > 5
                post5Day = ((signDay) > (5)) ? 1 : 0;
                // read signDay == 3
                isDay3 = ((signDay) == (3)) ? 1 : 0;
                // read signDay == 1
                isDay1 = ((signDay) == (1)) ? 1 : 0;
                // read signDay > 7
                post7Day = ((signDay) > (7)) ? 1 : 0;
                // read signDay > 2
                post2Day = ((signDay) > (2)) ? 1 : 0;
                // read signDay == 6
                isDay6 = ((signDay) == (6)) ? 1 : 0;
                // read signDay > 1
                post1Day = ((signDay) > (1)) ? 1 : 0;
                // read signDay == 7
                isDay7 = ((signDay) == (7)) ? 1 : 0;
                // read signDay > 4
                post4Day = ((signDay) > (4)) ? 1 : 0;
                // read signDay == 4
                isDay4 = ((signDay) == (4)) ? 1 : 0;

                // Each postNDay test ORs in one pair of bits. The true side marks day N as past.
                // The false side sets two bits that later let dayNSigned and dayNCoinsSigned
                // consult isSigned. For day 3 the false side sets 0x8000000 in dirtyFlags and
                // 0x20000000000 in dirtyFlags_1. signDay 2 takes that side; signDay 5 takes the
                // other.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(post3Day != 0) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags_1 |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags_1 |= 0x20000000000L;
                    }
                }
                // Tests the day 5 not-past bit 0x20000 in dirtyFlags_1. That bit is set further
                // down by the post5Day test, so the block after this one repeats the check once
                // the bit is present.
                if((dirtyFlags_1 & 0x20000L) != 0) {
                    if(isDay5 != 0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The isDayN true/false bits set here for every day (for day 5, 0x10000000000000
                // or 0x8000000000000 in dirtyFlags_1) later decide whether isSigned must be read
                // again to compute notSigned.
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay5 != 0) {
                            dirtyFlags_1 |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000000000000L;
                    }
                }
                // Day 2's not-past bit 0x8000000000 is set by the post2Day test below, so, like
                // day 5, this recording is repeated in the following block.
                if((dirtyFlags & 0x8000000000L) != 0) {
                    if(isDay2 != 0) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay2 != 0) {
                            dirtyFlags_1 |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000000000L;
                    }
                }
                // The two decimal constants are bit pairs like the hex masks. 288230376151712000
                // equals 0x400000000000100 and 144115188075856000 equals 0x200000000000080. The
                // two bits of the second, 0x200000000000000 and 0x80, are the ones that
                // day6CoinsSigned and day6Signed test later.
                if((dirtyFlags & 0x7L) != 0) {
                    if(post6Day != 0) {
                            dirtyFlags_1 |= 288230376151712000L;
                    }
                    else {
                            dirtyFlags_1 |= 144115188075856000L;
                    }
                }
                // When signDay is 5 or less, dirtyFlags gets 0x20000000000000, because the day 5
                // mark may still depend on isSigned. dirtyFlags_1 gets 0x20000, because the day 5
                // coins color may also depend on it.
                if((dirtyFlags & 0x7L) != 0) {
                    if(post5Day != 0) {
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags_1 |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags_1 |= 0x20000L;
                    }
                }
                // This test reads the day 3 bit already set by the post3Day block above, so it
                // takes effect in this pass. Days 5, 2 and 1 differ: their not-past bits are set
                // further down and are first seen by the next block.
                if((dirtyFlags_1 & 0x20000000000L) != 0) {
                    if(isDay3 != 0) {
                            dirtyFlags_1 |= 0x100000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay3 != 0) {
                            dirtyFlags_1 |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20000000000000L;
                    }
                }
                // Bit 0x8 in dirtyFlags comes only from the post1Day false branch below, never
                // from a setter. This test is therefore repeated in the later blocks, after that
                // bit can be present.
                if((dirtyFlags & 0x8L) != 0) {
                    if(isDay1 != 0) {
                            dirtyFlags_1 |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay1 != 0) {
                            dirtyFlags_1 |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(post7Day != 0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags_1 |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags_1 |= 0x8000L;
                    }
                }
                // Each constant ORs two bits at once. The false side sets 0x8000000000 for the day
                // 2 coins path and 0x20000000 for the day 2 mark path.
                if((dirtyFlags & 0x7L) != 0) {
                    if(post2Day != 0) {
                            dirtyFlags |= 0x10040000000L;
                    }
                    else {
                            dirtyFlags |= 0x8020000000L;
                    }
                }
                if((dirtyFlags_1 & 0x200000000000000L) != 0) {
                    if(isDay6 != 0) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay6 != 0) {
                            dirtyFlags_1 |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(post1Day != 0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags_1 |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags_1 |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x20L) != 0) {
                    if(isDay7 != 0) {
                            dirtyFlags_1 |= 0x100000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay7 != 0) {
                            dirtyFlags_1 |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800000000000000L;
                    }
                }
                // For day 4 the false side puts 0x8000000000000000 into dirtyFlags for the coins
                // path and 0x200000 into dirtyFlags_1 for the mark path. The true side ORs only
                // into dirtyFlags_1.
                if((dirtyFlags & 0x7L) != 0) {
                    if(post4Day != 0) {
                            dirtyFlags_1 |= 0x400001L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                            dirtyFlags_1 |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x8000000000000000L) != 0) {
                    if(isDay4 != 0) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay4 != 0) {
                            dirtyFlags_1 |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000000000000L;
                    }
                }
        }
        else {
            // With no input bit dirty, the comparisons stay at 0. Every later block is closed as
            // well, because its bits are only set inside the branch above, so no view is touched.
            isDay4 = 0;
            post6Day = 0;
            post5Day = 0;
            isDay6 = 0;
            post4Day = 0;
            post7Day = 0;
            isDay7 = 0;
            post3Day = 0;
            isDay5 = 0;
            isDay2 = 0;
            isDay3 = 0;
            isDay1 = 0;
            post2Day = 0;
            post1Day = 0;
        }

        // Runs when any day is not yet past. The mask collects the postNDay false bits: 0x8, 0x20,
        // 0x8000000000 and 0x8000000000000000 in dirtyFlags, and 0x20000, 0x20000000000 and
        // 0x200000000000000 in dirtyFlags_1. Each inner block recomputes isDayN from the same
        // signDay, so the values match the first computation. The repeated tests now record the
        // isDayN bits whose condition bit was set after its first check.
        if (((dirtyFlags & 0x8000008000000028L) != 0) || ((dirtyFlags_1 & 0x200020000020000L) != 0)) {
            if ((dirtyFlags_1 & 0x20000L) != 0) {
                // read signDay == 5
                isDay5 = ((signDay) == (5)) ? 1 : 0;
                if ((dirtyFlags_1 & 0x20000L) != 0) {
                    if(isDay5 != 0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay5 != 0) {
                            dirtyFlags_1 |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                // read signDay == 2
                isDay2 = ((signDay) == (2)) ? 1 : 0;
                if((dirtyFlags & 0x8000000000L) != 0) {
                    if(isDay2 != 0) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay2 != 0) {
                            dirtyFlags_1 |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000000000L;
                    }
                }
            }
            if ((dirtyFlags_1 & 0x20000000000L) != 0) {
                // read signDay == 3
                isDay3 = ((signDay) == (3)) ? 1 : 0;
                if((dirtyFlags_1 & 0x20000000000L) != 0) {
                    if(isDay3 != 0) {
                            dirtyFlags_1 |= 0x100000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay3 != 0) {
                            dirtyFlags_1 |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read signDay == 1
                isDay1 = ((signDay) == (1)) ? 1 : 0;
                if((dirtyFlags & 0x8L) != 0) {
                    if(isDay1 != 0) {
                            dirtyFlags_1 |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay1 != 0) {
                            dirtyFlags_1 |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200000000000L;
                    }
                }
            }
            if ((dirtyFlags_1 & 0x200000000000000L) != 0) {
                // read signDay == 6
                isDay6 = ((signDay) == (6)) ? 1 : 0;
                if((dirtyFlags_1 & 0x200000000000000L) != 0) {
                    if(isDay6 != 0) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay6 != 0) {
                            dirtyFlags_1 |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read signDay == 7
                isDay7 = ((signDay) == (7)) ? 1 : 0;
                if((dirtyFlags & 0x20L) != 0) {
                    if(isDay7 != 0) {
                            dirtyFlags_1 |= 0x100000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay7 != 0) {
                            dirtyFlags_1 |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0) {
                // read signDay == 4
                isDay4 = ((signDay) == (4)) ? 1 : 0;
                if((dirtyFlags & 0x8000000000000000L) != 0) {
                    if(isDay4 != 0) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay4 != 0) {
                            dirtyFlags_1 |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000000000000L;
                    }
                }
            }
        }

        boolean withSigned;
        // withSigned stays false unless some day's mark may depend on isSigned, meaning a day that
        // is not yet past. The mask bits are 0x8000000 (day 3), 0x20000000 (day 2) and
        // 0x20000000000000 (day 5) in dirtyFlags, plus 0x200000000 (day 1), 0x200000 (day 4),
        // 0x8000 (day 7) and 0x80 (day 6) in dirtyFlags_1. For signDay 8 every postNDay is 1, so
        // isSigned is not read here.
        if (((dirtyFlags & 0x20000028000000L) == 0) && ((dirtyFlags_1 & 0x200208080L) == 0)) {
            withSigned = false;
        }
        else {
                // read IsSigned
                withSigned = ViewDataBinding.safeUnbox(isSigned);
                // safeUnbox turns a null isSigned into false. Each test below records, for a day
                // whose mark still depends on the flag, whether the flag was true. For day 3 that
                // is 0x400 or 0x200 in dirtyFlags.
                if((dirtyFlags & 0x8000000L) != 0) {
                    if(withSigned) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(withSigned) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags_1 & 0x200000L) != 0) {
                    if(withSigned) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                if((dirtyFlags_1 & 0x80L) != 0) {
                    if(withSigned) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                if((dirtyFlags & 0x20000000000000L) != 0) {
                    if(withSigned) {
                            dirtyFlags_1 |= 0x4000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000L;
                    }
                }
                if((dirtyFlags_1 & 0x200000000L) != 0) {
                    if(withSigned) {
                            dirtyFlags_1 |= 0x4000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000L;
                    }
                }
                if((dirtyFlags_1 & 0x8000L) != 0) {
                    if(withSigned) {
                            dirtyFlags_1 |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000000000L;
                    }
                }
        }

        // Runs when isSigned is true for at least one day that is not yet past, using the true
        // bits recorded above, such as 0x400 for day 3 or 0x4 in dirtyFlags_1 for day 6. It
        // recomputes isDayN for those days and repeats their isDayN bit tests. signDay is
        // unchanged, so the results equal the first computation.
        if (((dirtyFlags & 0x100000004000400L) != 0) || ((dirtyFlags_1 & 0x100004004004L) != 0)) {
            if ((dirtyFlags_1 & 0x4000L) != 0) {
                // read signDay == 5
                isDay5 = ((signDay) == (5)) ? 1 : 0;
                if ((dirtyFlags_1 & 0x20000L) != 0) {
                    if(isDay5 != 0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay5 != 0) {
                            dirtyFlags_1 |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                // read signDay == 2
                isDay2 = ((signDay) == (2)) ? 1 : 0;
                if((dirtyFlags & 0x8000000000L) != 0) {
                    if(isDay2 != 0) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay2 != 0) {
                            dirtyFlags_1 |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // read signDay == 3
                isDay3 = ((signDay) == (3)) ? 1 : 0;
                if((dirtyFlags_1 & 0x20000000000L) != 0) {
                    if(isDay3 != 0) {
                            dirtyFlags_1 |= 0x100000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay3 != 0) {
                            dirtyFlags_1 |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20000000000000L;
                    }
                }
            }
            if ((dirtyFlags_1 & 0x4000000L) != 0) {
                // read signDay == 1
                isDay1 = ((signDay) == (1)) ? 1 : 0;
                if((dirtyFlags & 0x8L) != 0) {
                    if(isDay1 != 0) {
                            dirtyFlags_1 |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay1 != 0) {
                            dirtyFlags_1 |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200000000000L;
                    }
                }
            }
            if ((dirtyFlags_1 & 0x4L) != 0) {
                // read signDay == 6
                isDay6 = ((signDay) == (6)) ? 1 : 0;
                if((dirtyFlags_1 & 0x200000000000000L) != 0) {
                    if(isDay6 != 0) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay6 != 0) {
                            dirtyFlags_1 |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000000000000L;
                    }
                }
            }
            if ((dirtyFlags_1 & 0x100000000000L) != 0) {
                // read signDay == 7
                isDay7 = ((signDay) == (7)) ? 1 : 0;
                if((dirtyFlags & 0x20L) != 0) {
                    if(isDay7 != 0) {
                            dirtyFlags_1 |= 0x100000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay7 != 0) {
                            dirtyFlags_1 |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                // read signDay == 4
                isDay4 = ((signDay) == (4)) ? 1 : 0;
                if((dirtyFlags & 0x8000000000000000L) != 0) {
                    if(isDay4 != 0) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDay4 != 0) {
                            dirtyFlags_1 |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000000000000L;
                    }
                }
            }
        }

        // notSigned is the negated flag, and only when signDay is one of the seven days. For
        // signDay 0 or 8 it stays false, so no day is highlighted.
        boolean notSigned;
        // Runs when signDay equals some N from 1 to 7, because the mask gathers the isDayN true
        // bits of both words. isSigned is read again from the same local, so withSigned ends up
        // with the same value as in the earlier block.
        if (((dirtyFlags & 0x10000400004000L) != 0) || ((dirtyFlags_1 & 0x5154410100100010L) != 0)) {
                // read IsSigned
                withSigned = ViewDataBinding.safeUnbox(isSigned);
                if((dirtyFlags & 0x8000000L) != 0) {
                    if(withSigned) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(withSigned) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags_1 & 0x200000L) != 0) {
                    if(withSigned) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                if((dirtyFlags_1 & 0x80L) != 0) {
                    if(withSigned) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                if((dirtyFlags & 0x20000000000000L) != 0) {
                    if(withSigned) {
                            dirtyFlags_1 |= 0x4000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000L;
                    }
                }
                if((dirtyFlags_1 & 0x200000000L) != 0) {
                    if(withSigned) {
                            dirtyFlags_1 |= 0x4000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000L;
                    }
                }
                if((dirtyFlags_1 & 0x8000L) != 0) {
                    if(withSigned) {
                            dirtyFlags_1 |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000000000L;
                    }
                }
                // read !IsSigned
                if ((dirtyFlags_1 & 0x5154400000000000L) != 0) {
                    // The guarding mask is the seven isDayN true bits in dirtyFlags_1, from
                    // 0x400000000000 for day 1 to 0x4000000000000000 for day 6. For signDay 4 with
                    // isSigned null, withSigned is false and notSigned becomes true.
                    notSigned = !withSigned;
                }
                else {
                    notSigned = false;
                }
        }
        else {
            notSigned = false;
        }

        // read IsSigned && signDay == N for each day
        int day3Signed = (((dirtyFlags & 0x8000000L) != 0) && (withSigned)) ? isDay3 : 0;
        // Each dayNSigned (int) and dayNCoinsSigned (boolean) here covers only a day that is not
        // yet past: it is 1/true when signDay equals N and isSigned is true. For signDay 5 with
        // isSigned true, day5Signed is 1 and day5CoinsSigned is true. All the others are 0/false
        // until the past-day overrides below.
        boolean day5CoinsSigned = (((dirtyFlags_1 & 0x20000L) != 0) && (isDay5 != 0)) ? withSigned : false;
        int day2Signed = (((dirtyFlags & 0x20000000L) != 0) && (withSigned)) ? isDay2 : 0;
        boolean day6CoinsSigned = (((dirtyFlags_1 & 0x200000000000000L) != 0) && (isDay6 != 0)) ? withSigned : false;
        boolean day4CoinsSigned = (((dirtyFlags & 0x8000000000000000L) != 0) && (isDay4 != 0)) ? withSigned : false;
        int day4Signed = (((dirtyFlags_1 & 0x200000L) != 0) && (withSigned)) ? isDay4 : 0;
        int day6Signed = (((dirtyFlags_1 & 0x80L) != 0) && (withSigned)) ? isDay6 : 0;
        boolean day2CoinsSigned = (((dirtyFlags & 0x8000000000L) != 0) && (isDay2 != 0)) ? withSigned : false;
        int day5Signed = (((dirtyFlags & 0x20000000000000L) != 0) && (withSigned)) ? isDay5 : 0;
        boolean day3CoinsSigned = (((dirtyFlags_1 & 0x20000000000L) != 0) && (isDay3 != 0)) ? withSigned : false;
        int day1Signed = (((dirtyFlags_1 & 0x200000000L) != 0) && (withSigned)) ? isDay1 : 0;
        boolean day7CoinsSigned = (((dirtyFlags & 0x20L) != 0) && (isDay7 != 0)) ? withSigned : false;
        boolean day1CoinsSigned = (((dirtyFlags & 0x8L) != 0) && (isDay1 != 0)) ? withSigned : false;
        int day7Signed = (((dirtyFlags_1 & 0x8000L) != 0) && (withSigned)) ? isDay7 : 0;

        Drawable clDay6Background;
        Drawable clDay2Background;
        Drawable clDay3Background;
        Drawable clDay5Background;
        Drawable clDay4Background;
        Drawable clDay1Background;
        Drawable clDay7Background;
        // A day is highlighted only when signDay equals it and isSigned is false or null. With
        // signDay 3 and isSigned false, highlightDay3 is true and every other day is false. With
        // isSigned true, no day is highlighted.
        if ((dirtyFlags & 0x7L) != 0) {
                // read !IsSigned && signDay == N: today's day is highlighted
                boolean highlightDay1 = (isDay1 != 0) ? notSigned : false;
                boolean highlightDay2 = (isDay2 != 0) ? notSigned : false;
                boolean highlightDay5 = (isDay5 != 0) ? notSigned : false;
                boolean highlightDay3 = (isDay3 != 0) ? notSigned : false;
                boolean highlightDay4 = (isDay4 != 0) ? notSigned : false;
                boolean highlightDay7 = (isDay7 != 0) ? notSigned : false;
                // from here on notSigned only marks day 6 as highlighted
                if (isDay6 == 0) {
                    // notSigned is reused as the day 6 highlight instead of a separate variable.
                    // After this point it holds isDay6 && !isSigned, not the plain negated flag.
                    notSigned = false;
                }
                // These bits mirror the highlight results in the local flags. The drawable choices
                // below read the booleans directly.
                if((dirtyFlags & 0x7L) != 0) {
                    if(highlightDay1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(highlightDay2) {
                            dirtyFlags_1 |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(highlightDay5) {
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                // For day 3 only the false side records a bit.
                if(((dirtyFlags & 0x7L) != 0) && !highlightDay3) {
                        dirtyFlags_1 |= 0x8000000000000000L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(highlightDay4) {
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(highlightDay7) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(notSigned) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // Each container gets the highlight or the normal drawable, loaded through
                // AppCompatResources with that view's own context.
                if(highlightDay1) {
                    clDay1Background = AppCompatResources.getDrawable(clDay1.getContext(), DrawableRes.signDayHighlight);
                }
                else {
                    clDay1Background = AppCompatResources.getDrawable(clDay1.getContext(), DrawableRes.signDayNormal);
                }
                if(highlightDay2) {
                    clDay2Background = AppCompatResources.getDrawable(clDay2.getContext(), DrawableRes.signDayHighlight);
                }
                else {
                    clDay2Background = AppCompatResources.getDrawable(clDay2.getContext(), DrawableRes.signDayNormal);
                }
                if(highlightDay5) {
                    clDay5Background = AppCompatResources.getDrawable(clDay5.getContext(), DrawableRes.signDayHighlight);
                }
                else {
                    clDay5Background = AppCompatResources.getDrawable(clDay5.getContext(), DrawableRes.signDayNormal);
                }
                if(highlightDay3) {
                    clDay3Background = AppCompatResources.getDrawable(clDay3.getContext(), DrawableRes.signDayHighlight);
                }
                else {
                    clDay3Background = AppCompatResources.getDrawable(clDay3.getContext(), DrawableRes.signDayNormal);
                }
                if(highlightDay4) {
                    clDay4Background = AppCompatResources.getDrawable(clDay4.getContext(), DrawableRes.signDayHighlight);
                }
                else {
                    clDay4Background = AppCompatResources.getDrawable(clDay4.getContext(), DrawableRes.signDayNormal);
                }
                if(highlightDay7) {
                    clDay7Background = AppCompatResources.getDrawable(clDay7.getContext(), DrawableRes.signDayHighlight);
                }
                else {
                    clDay7Background = AppCompatResources.getDrawable(clDay7.getContext(), DrawableRes.signDayNormal);
                }
                // notSigned here already means that signDay is 6 and isSigned is not true, because
                // of the reassignment above.
                if(notSigned) {
                    clDay6Background = AppCompatResources.getDrawable(clDay6.getContext(), DrawableRes.signDayHighlight);
                }
                else {
                    clDay6Background = AppCompatResources.getDrawable(clDay6.getContext(), DrawableRes.signDayNormal);
                }
        }
        else {
            // These null backgrounds are never applied, since the view writes are gated by the
            // same 0x7 test.
            clDay1Background = null;
            clDay2Background = null;
            clDay4Background = null;
            clDay6Background = null;
            clDay7Background = null;
            clDay3Background = null;
            clDay5Background = null;
        }

        int viewSignedDay7Visibility;
        int viewSignedDay6Visibility;
        int viewSignedDay5Visibility;
        int viewSignedDay2Visibility;
        int viewSignedDay1Visibility;
        int viewSignedDay3Visibility;
        int viewSignedDay4Visibility;
        if ((dirtyFlags & 0x7L) != 0) {
                // days before signDay count as signed
                if (post1Day != 0) {
                    // Past days override the earlier values. Any day before signDay counts as
                    // signed whatever isSigned says, so both its int and its boolean result become
                    // set. For signDay 4 with isSigned false, days 1 to 3 are signed, day 4 is
                    // not, and days 5 to 7 stay at 0/false.
                    day1CoinsSigned = true;
                }
                if (post7Day != 0) {
                    day7CoinsSigned = true;
                }
                if (post3Day != 0) {
                    day3Signed = 1;
                }
                if (post2Day != 0) {
                    day2Signed = 1;
                }
                if (post2Day != 0) {
                    day2CoinsSigned = true;
                }
                if (post5Day != 0) {
                    day5Signed = 1;
                }
                if (post4Day != 0) {
                    day4CoinsSigned = true;
                }
                if (post6Day != 0) {
                    day6Signed = 1;
                }
                if (post7Day != 0) {
                    day7Signed = 1;
                }
                if (post5Day != 0) {
                    day5CoinsSigned = true;
                }
                if (post4Day != 0) {
                    day4Signed = 1;
                }
                if (post1Day != 0) {
                    day1Signed = 1;
                }
                if (post3Day != 0) {
                    day3CoinsSigned = true;
                }
                if (post6Day != 0) {
                    day6CoinsSigned = true;
                }
                // The bits recorded here choose which coins-normal expressions below need their N
                // > signDay test. For day 1 the false side sets 0x80000000000, the bit that
                // day1CoinsNormal checks.
                if((dirtyFlags & 0x7L) != 0) {
                    if(day1CoinsSigned) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day7CoinsSigned) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day3Signed != 0) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day2Signed != 0) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day2CoinsSigned) {
                            dirtyFlags_1 |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day5Signed != 0) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day4CoinsSigned) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day6Signed != 0) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day7Signed != 0) {
                            dirtyFlags_1 |= 0x40000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day5CoinsSigned) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day4Signed != 0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day1Signed != 0) {
                            dirtyFlags_1 |= 0x10000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day3CoinsSigned) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day6CoinsSigned) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // signed days show their mark (0 visible, 8 gone)
                viewSignedDay3Visibility = (day3Signed != 0) ? 0 : 8;
                // Worked case: signDay 4 with isSigned true gives day1Signed to day4Signed the
                // value 1, so those four marks get 0 and days 5 to 7 get 8. With isSigned false,
                // day 4 also gets 8.
                viewSignedDay2Visibility = (day2Signed != 0) ? 0 : 8;
                viewSignedDay5Visibility = (day5Signed != 0) ? 0 : 8;
                viewSignedDay6Visibility = (day6Signed != 0) ? 0 : 8;
                viewSignedDay7Visibility = (day7Signed != 0) ? 0 : 8;
                viewSignedDay4Visibility = (day4Signed != 0) ? 0 : 8;
                viewSignedDay1Visibility = (day1Signed != 0) ? 0 : 8;
        }
        else {
            // These defaults apply when nothing is dirty. None of them is written, since the view
            // updates share the 0x7 gate.
            viewSignedDay1Visibility = 0;
            viewSignedDay3Visibility = 0;
            viewSignedDay2Visibility = 0;
            viewSignedDay5Visibility = 0;
            viewSignedDay4Visibility = 0;
            viewSignedDay6Visibility = 0;
            day5CoinsSigned = false;
            day6CoinsSigned = false;
            day4CoinsSigned = false;
            day7CoinsSigned = false;
            day3CoinsSigned = false;
            day2CoinsSigned = false;
            day1CoinsSigned = false;
            viewSignedDay7Visibility = 0;
        }

        // read N > signDay: days still to come
        int day3CoinsNormal = (((dirtyFlags & 0x800000L) != 0) && (3 > signDay)) ? 1 : 0;
        // dayNCoinsNormal is 1 for days after signDay, and it is evaluated only when
        // dayNCoinsSigned was false. For signDay 3, days 4 to 7 get 1 at this step, while days 1
        // to 3 get 0.
        int day7CoinsNormal = (((dirtyFlags & 0x800000000000000L) != 0) && (7 > signDay)) ? 1 : 0;
        int day5CoinsNormal = (((dirtyFlags & 0x800L) != 0) && (5 > signDay)) ? 1 : 0;
        int day2CoinsNormal = (((dirtyFlags_1 & 0x800000000000L) != 0) && (2 > signDay)) ? 1 : 0;
        int day1CoinsNormal = (((dirtyFlags & 0x80000000000L) != 0) && (1 > signDay)) ? 1 : 0;
        int day4CoinsNormal = (((dirtyFlags & 0x20000L) != 0) && (4 > signDay)) ? 1 : 0;
        int day6CoinsNormal = (((dirtyFlags & 0x20000000000L) != 0) && (6 > signDay)) ? 1 : 0;

        int tvCoinsDay2Color;
        int tvCoinsDay7Color;
        int tvCoinsDay1Color;
        int tvCoinsDay5Color;
        int tvCoinsDay6Color;
        int tvCoinsDay3Color;
        int tvCoinsDay4Color;
        if ((dirtyFlags & 0x7L) != 0) {
                // Adding the signed days leaves coinsNormal at 0 in exactly one case: signDay
                // equals N and isSigned is not true. So with signDay 3 and isSigned false, only
                // day 3's coins get coinsHighlight, matching its highlighted background. With
                // isSigned true, or with signDay outside 1 to 7, every day uses coinsNormal.
                if (day5CoinsSigned) {
                    day5CoinsNormal = 1;
                }
                if (day4CoinsSigned) {
                    day4CoinsNormal = 1;
                }
                if (day3CoinsSigned) {
                    day3CoinsNormal = 1;
                }
                if (day6CoinsSigned) {
                    day6CoinsNormal = 1;
                }
                if (day1CoinsSigned) {
                    day1CoinsNormal = 1;
                }
                if (day7CoinsSigned) {
                    day7CoinsNormal = 1;
                }
                if (day2CoinsSigned) {
                    day2CoinsNormal = 1;
                }
                // Branch bits are recorded for days 5, 4, 6 and 7 only. The color choice below
                // reads the ints directly.
                if((dirtyFlags & 0x7L) != 0) {
                    if(day5CoinsNormal != 0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day4CoinsNormal != 0) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day6CoinsNormal != 0) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(day7CoinsNormal != 0) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                // getColorFromResource resolves the chosen color id against the label's own
                // resources and returns the color int that setTextColor needs.
                tvCoinsDay5Color = ViewDataBinding.getColorFromResource(tvCoinsDay5, (day5CoinsNormal != 0) ? ColorIds.coinsNormal : ColorIds.coinsHighlight);
                tvCoinsDay4Color = ViewDataBinding.getColorFromResource(tvCoinsDay4, (day4CoinsNormal != 0) ? ColorIds.coinsNormal : ColorIds.coinsHighlight);
                tvCoinsDay3Color = ViewDataBinding.getColorFromResource(tvCoinsDay3, (day3CoinsNormal != 0) ? ColorIds.coinsNormal : ColorIds.coinsHighlight);
                tvCoinsDay6Color = ViewDataBinding.getColorFromResource(tvCoinsDay6, (day6CoinsNormal != 0) ? ColorIds.coinsNormal : ColorIds.coinsHighlight);
                tvCoinsDay1Color = ViewDataBinding.getColorFromResource(tvCoinsDay1, (day1CoinsNormal != 0) ? ColorIds.coinsNormal : ColorIds.coinsHighlight);
                tvCoinsDay7Color = ViewDataBinding.getColorFromResource(tvCoinsDay7, (day7CoinsNormal != 0) ? ColorIds.coinsNormal : ColorIds.coinsHighlight);
                tvCoinsDay2Color = ViewDataBinding.getColorFromResource(tvCoinsDay2, (day2CoinsNormal != 0) ? ColorIds.coinsNormal : ColorIds.coinsHighlight);
        }
        else {
            tvCoinsDay1Color = 0;
            tvCoinsDay6Color = 0;
            tvCoinsDay4Color = 0;
            tvCoinsDay5Color = 0;
            tvCoinsDay2Color = 0;
            tvCoinsDay7Color = 0;
            tvCoinsDay3Color = 0;
        }
        // All 21 view writes happen together, and only when an input bit or the invalidateAll bit
        // was set. The derived bits live only in the local copies, so the next pass depends only
        // on what the setters and invalidateAll store.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.clDay1, clDay1Background);
            ViewBindingAdapter.setBackground(this.clDay2, clDay2Background);
            ViewBindingAdapter.setBackground(this.clDay3, clDay3Background);
            ViewBindingAdapter.setBackground(this.clDay4, clDay4Background);
            ViewBindingAdapter.setBackground(this.clDay5, clDay5Background);
            ViewBindingAdapter.setBackground(this.clDay6, clDay6Background);
            ViewBindingAdapter.setBackground(this.clDay7, clDay7Background);
            this.tvCoinsDay1.setTextColor(tvCoinsDay1Color);
            this.tvCoinsDay2.setTextColor(tvCoinsDay2Color);
            this.tvCoinsDay3.setTextColor(tvCoinsDay3Color);
            this.tvCoinsDay4.setTextColor(tvCoinsDay4Color);
            this.tvCoinsDay5.setTextColor(tvCoinsDay5Color);
            this.tvCoinsDay6.setTextColor(tvCoinsDay6Color);
            this.tvCoinsDay7.setTextColor(tvCoinsDay7Color);
            this.viewSignedDay1.setVisibility(viewSignedDay1Visibility);
            this.viewSignedDay2.setVisibility(viewSignedDay2Visibility);
            this.viewSignedDay3.setVisibility(viewSignedDay3Visibility);
            this.viewSignedDay4.setVisibility(viewSignedDay4Visibility);
            this.viewSignedDay5.setVisibility(viewSignedDay5Visibility);
            this.viewSignedDay6.setVisibility(viewSignedDay6Visibility);
            this.viewSignedDay7.setVisibility(viewSignedDay7Visibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The three dirty words start with every bit set, but the constructor's invalidateAll replaces
     * them with 0x4, 0 and 0. After that, only bits 0x1, 0x2 and 0x4 of the first word are ever
     * stored, by the setters and invalidateAll. Higher bits appear only in the local copies inside
     * executeBindings.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
    private long mDirtyFlags_2 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signDay
        flag 1 (0x2L): IsSigned
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
