/*
 * Base for items ordered by weight, holding rank, weight and level, with RankedItem's compareTo
 * routed through an overridable compareWith.
 */
package app.model

abstract class RankedBase : RankedItem, Cloneable {
    open var rank: Int = 0
    private var weight: Long = 0
    private var level: Int = 0

    override fun setLevel(level: Int) {
        this.level = level
    }

    /**
     * Orders by weight, lighter first.
     */
    open fun compareWith(other: RankedItem) = getWeight().compareTo(other.getWeight())

    /**
     * Delegates to compareWith, so subclasses change ordering in one place. For example, weights 3
     * and 5 give a negative result, which sorts the weight-3 item first.
     */
    override fun compareTo(other: RankedItem) = compareWith(other)

    /**
     * Made public so code outside the hierarchy can call it. Object.clone makes a shallow field
     * copy, including weight and level.
     */
    public override fun clone(): Any = super.clone()

    override fun setWeight(weight: Long) {
        this.weight = weight
    }

    override fun getWeight() = weight
}
