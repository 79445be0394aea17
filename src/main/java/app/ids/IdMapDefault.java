/*
 * Maps each numbered entry to its default-variant resource id. Each entryNN method returns the
 * ResourceIds field that pairs the default prefix with the same number. The class has no fields,
 * so any two instances give the same answers. One set of 66 methods, entry01 through entry66,
 * serves IdMap, ExtendedIdMap and FullIdMap at once, so a caller may hold the object under
 * whichever of these types it needs.
 */
package app.ids;

import contracts.ExtendedIdMap;
import contracts.FullIdMap;
import contracts.IdMap;
import res.ResourceIds;

/**
 * Declared final, so no subclass can replace these bodies. A call through any of the three
 * interfaces on this type always runs the code below.
 */
public final class IdMapDefault implements IdMap, ExtendedIdMap, FullIdMap {

    /**
     * For example, entry41() here yields defaultEntry41, while the same call on IdMapSecondary
     * yields secondaryEntry41. Keep the prefix and the number in step when editing: every result
     * is a plain int, so a mismatched field still compiles and quietly returns another entry's id.
     */
    @Override
    public int entry41() {
        return ResourceIds.defaultEntry41;
    }

    /**
     * Among the classes shown, only this one overrides entry03. IdMapQuinary and the IdMap-only
     * maps have no method of that name.
     */
    @Override
    public int entry03() {
        return ResourceIds.defaultEntry03;
    }

    @Override
    public int entry23() {
        return ResourceIds.defaultEntry23;
    }

    @Override
    public int entry43() {
        return ResourceIds.defaultEntry43;
    }

    @Override
    public int entry14() {
        return ResourceIds.defaultEntry14;
    }

    @Override
    public int entry12() {
        return ResourceIds.defaultEntry12;
    }

    @Override
    public int entry45() {
        return ResourceIds.defaultEntry45;
    }

    @Override
    public int entry37() {
        return ResourceIds.defaultEntry37;
    }

    @Override
    public int entry50() {
        return ResourceIds.defaultEntry50;
    }

    /**
     * entry58 has a quinary counterpart but none in the secondary, tertiary, quaternary or senary
     * maps.
     */
    @Override
    public int entry58() {
        return ResourceIds.defaultEntry58;
    }

    @Override
    public int entry44() {
        return ResourceIds.defaultEntry44;
    }

    /**
     * The methods are not in numeric order, and that has no effect, because calls bind by method
     * name.
     */
    @Override
    public int entry01() {
        return ResourceIds.defaultEntry01;
    }

    @Override
    public int entry32() {
        return ResourceIds.defaultEntry32;
    }

    @Override
    public int entry24() {
        return ResourceIds.defaultEntry24;
    }

    @Override
    public int entry46() {
        return ResourceIds.defaultEntry46;
    }

    @Override
    public int entry35() {
        return ResourceIds.defaultEntry35;
    }

    @Override
    public int entry39() {
        return ResourceIds.defaultEntry39;
    }

    @Override
    public int entry33() {
        return ResourceIds.defaultEntry33;
    }

    @Override
    public int entry56() {
        return ResourceIds.defaultEntry56;
    }

    @Override
    public int entry07() {
        return ResourceIds.defaultEntry07;
    }

    @Override
    public int entry38() {
        return ResourceIds.defaultEntry38;
    }

    @Override
    public int entry54() {
        return ResourceIds.defaultEntry54;
    }

    @Override
    public int entry09() {
        return ResourceIds.defaultEntry09;
    }

    @Override
    public int entry52() {
        return ResourceIds.defaultEntry52;
    }

    @Override
    public int entry17() {
        return ResourceIds.defaultEntry17;
    }

    @Override
    public int entry59() {
        return ResourceIds.defaultEntry59;
    }

    @Override
    public int entry47() {
        return ResourceIds.defaultEntry47;
    }

    @Override
    public int entry18() {
        return ResourceIds.defaultEntry18;
    }

    @Override
    public int entry31() {
        return ResourceIds.defaultEntry31;
    }

    @Override
    public int entry26() {
        return ResourceIds.defaultEntry26;
    }

    @Override
    public int entry51() {
        return ResourceIds.defaultEntry51;
    }

    @Override
    public int entry22() {
        return ResourceIds.defaultEntry22;
    }

    @Override
    public int entry36() {
        return ResourceIds.defaultEntry36;
    }

    @Override
    public int entry48() {
        return ResourceIds.defaultEntry48;
    }

    @Override
    public int entry34() {
        return ResourceIds.defaultEntry34;
    }

    /**
     * Nothing is cached in the object: each call reads defaultEntry06 from ResourceIds afresh.
     */
    @Override
    public int entry06() {
        return ResourceIds.defaultEntry06;
    }

    @Override
    public int entry30() {
        return ResourceIds.defaultEntry30;
    }

    @Override
    public int entry27() {
        return ResourceIds.defaultEntry27;
    }

    @Override
    public int entry63() {
        return ResourceIds.defaultEntry63;
    }

    @Override
    public int entry64() {
        return ResourceIds.defaultEntry64;
    }

    @Override
    public int entry42() {
        return ResourceIds.defaultEntry42;
    }

    @Override
    public int entry53() {
        return ResourceIds.defaultEntry53;
    }

    @Override
    public int entry60() {
        return ResourceIds.defaultEntry60;
    }

    @Override
    public int entry62() {
        return ResourceIds.defaultEntry62;
    }

    @Override
    public int entry13() {
        return ResourceIds.defaultEntry13;
    }

    @Override
    public int entry19() {
        return ResourceIds.defaultEntry19;
    }

    @Override
    public int entry40() {
        return ResourceIds.defaultEntry40;
    }

    @Override
    public int entry16() {
        return ResourceIds.defaultEntry16;
    }

    @Override
    public int entry25() {
        return ResourceIds.defaultEntry25;
    }

    @Override
    public int entry61() {
        return ResourceIds.defaultEntry61;
    }

    @Override
    public int entry65() {
        return ResourceIds.defaultEntry65;
    }

    @Override
    public int entry15() {
        return ResourceIds.defaultEntry15;
    }

    @Override
    public int entry55() {
        return ResourceIds.defaultEntry55;
    }

    /**
     * If any of the three interfaces gains an abstract entry method, this concrete class must add
     * a matching override or it stops compiling.
     */
    @Override
    public int entry04() {
        return ResourceIds.defaultEntry04;
    }

    @Override
    public int entry29() {
        return ResourceIds.defaultEntry29;
    }

    @Override
    public int entry66() {
        return ResourceIds.defaultEntry66;
    }

    @Override
    public int entry21() {
        return ResourceIds.defaultEntry21;
    }

    @Override
    public int entry08() {
        return ResourceIds.defaultEntry08;
    }

    @Override
    public int entry28() {
        return ResourceIds.defaultEntry28;
    }

    @Override
    public int entry49() {
        return ResourceIds.defaultEntry49;
    }

    @Override
    public int entry05() {
        return ResourceIds.defaultEntry05;
    }

    @Override
    public int entry57() {
        return ResourceIds.defaultEntry57;
    }

    @Override
    public int entry02() {
        return ResourceIds.defaultEntry02;
    }

    @Override
    public int entry11() {
        return ResourceIds.defaultEntry11;
    }

    @Override
    public int entry10() {
        return ResourceIds.defaultEntry10;
    }

    /**
     * entry20 is overridden in all six map classes, so a caller can rely on it whichever variant
     * it holds.
     */
    @Override
    public int entry20() {
        return ResourceIds.defaultEntry20;
    }

}
