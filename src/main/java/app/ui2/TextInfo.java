/*
 * Holds text style settings: size and its unit, gravity, color, bold, a line limit and ellipsis.
 * Getters read the fields, and setBold returns the same object so that calls can be chained.
 */
package app.ui2;

public class TextInfo {

    public int fontSize = -1;
    public TextUnit unit = TextUnit.DP;
    public int gravity = -1;
    public int fontColor = 1;
    public boolean bold = false;
    public int maxLines = -1;
    public boolean showEllipsis = false;
    
    public int getFontColor() {
        return fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    /**
     * Maps the unit to an integer code: PX gives 0, DP gives 1 and SP gives 2, and a null unit
     * gives 1 like DP.
     */
    public int getUnitCode() {
        if (unit == null) {
            return 1;
        }
        switch (unit) {
            case DP:
                return 1;
            case PX:
                return 0;
            case SP:
                return 2;
            default:
                break;
        }
        return 1;
    }

    public int getGravity() {
        return gravity;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isShowEllipsis() {
        return showEllipsis;
    }

    public TextInfo setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    @Override
    public String toString() {
        // The unit is left out of this text.
        return "TextInfo{" +
                "fontSize=" + fontSize +
                ", gravity=" + gravity +
                ", fontColor=" + fontColor +
                ", bold=" + bold +
                ", maxLines=" + maxLines +
                ", showEllipsis=" + showEllipsis +
                '}';
    }

    public enum TextUnit {
        DP, PX, SP
    }
}
