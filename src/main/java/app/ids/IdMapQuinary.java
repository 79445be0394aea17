/*
 * Returns quinary-variant resource ids: entryNN yields ResourceIds.quinaryEntryNN. It implements
 * IdMap and ExtendedIdMap with one set of 57 overrides. These are the 46 entries shared with the
 * IdMap-only classes plus eleven more: entry53 and entry55 through entry64. It has none of the
 * entries found only in IdMapDefault, namely entry01 to entry06, entry26, entry40 and entry54.
 */
package app.ids;

import contracts.ExtendedIdMap;
import contracts.IdMap;
import res.ResourceIds;

/**
 * Final, so every call made through either interface runs these bodies. Adding an abstract method
 * to IdMap or ExtendedIdMap requires an override here.
 */
public final class IdMapQuinary implements IdMap, ExtendedIdMap {

    /**
     * For example, entry41() gives quinaryEntry41, while IdMapDefault returns defaultEntry41 for
     * the same call. A caller can swap variants without changing the call.
     */
    @Override
    public int entry41() {
        return ResourceIds.quinaryEntry41;
    }

    @Override
    public int entry23() {
        return ResourceIds.quinaryEntry23;
    }

    @Override
    public int entry43() {
        return ResourceIds.quinaryEntry43;
    }

    @Override
    public int entry14() {
        return ResourceIds.quinaryEntry14;
    }

    @Override
    public int entry12() {
        return ResourceIds.quinaryEntry12;
    }

    @Override
    public int entry45() {
        return ResourceIds.quinaryEntry45;
    }

    @Override
    public int entry37() {
        return ResourceIds.quinaryEntry37;
    }

    @Override
    public int entry50() {
        return ResourceIds.quinaryEntry50;
    }

    /**
     * entry58 is among the eleven entries this class has beyond the IdMap-only maps. Those maps
     * have no override of that name.
     */
    @Override
    public int entry58() {
        return ResourceIds.quinaryEntry58;
    }

    @Override
    public int entry44() {
        return ResourceIds.quinaryEntry44;
    }

    @Override
    public int entry32() {
        return ResourceIds.quinaryEntry32;
    }

    @Override
    public int entry24() {
        return ResourceIds.quinaryEntry24;
    }

    @Override
    public int entry46() {
        return ResourceIds.quinaryEntry46;
    }

    @Override
    public int entry35() {
        return ResourceIds.quinaryEntry35;
    }

    @Override
    public int entry39() {
        return ResourceIds.quinaryEntry39;
    }

    @Override
    public int entry33() {
        return ResourceIds.quinaryEntry33;
    }

    /**
     * Keep prefix and number aligned. Returning quinaryEntry57 from entry56 would still compile,
     * because both are int, but it would give a wrong id.
     */
    @Override
    public int entry56() {
        return ResourceIds.quinaryEntry56;
    }

    @Override
    public int entry07() {
        return ResourceIds.quinaryEntry07;
    }

    @Override
    public int entry38() {
        return ResourceIds.quinaryEntry38;
    }

    @Override
    public int entry09() {
        return ResourceIds.quinaryEntry09;
    }

    @Override
    public int entry52() {
        return ResourceIds.quinaryEntry52;
    }

    @Override
    public int entry17() {
        return ResourceIds.quinaryEntry17;
    }

    @Override
    public int entry59() {
        return ResourceIds.quinaryEntry59;
    }

    @Override
    public int entry47() {
        return ResourceIds.quinaryEntry47;
    }

    @Override
    public int entry18() {
        return ResourceIds.quinaryEntry18;
    }

    @Override
    public int entry31() {
        return ResourceIds.quinaryEntry31;
    }

    @Override
    public int entry51() {
        return ResourceIds.quinaryEntry51;
    }

    @Override
    public int entry22() {
        return ResourceIds.quinaryEntry22;
    }

    @Override
    public int entry36() {
        return ResourceIds.quinaryEntry36;
    }

    @Override
    public int entry48() {
        return ResourceIds.quinaryEntry48;
    }

    @Override
    public int entry34() {
        return ResourceIds.quinaryEntry34;
    }

    @Override
    public int entry30() {
        return ResourceIds.quinaryEntry30;
    }

    @Override
    public int entry27() {
        return ResourceIds.quinaryEntry27;
    }

    /**
     * The methods are not sorted by number, and their placement does not matter, because calls
     * bind by name.
     */
    @Override
    public int entry63() {
        return ResourceIds.quinaryEntry63;
    }

    @Override
    public int entry64() {
        return ResourceIds.quinaryEntry64;
    }

    @Override
    public int entry42() {
        return ResourceIds.quinaryEntry42;
    }

    @Override
    public int entry53() {
        return ResourceIds.quinaryEntry53;
    }

    @Override
    public int entry60() {
        return ResourceIds.quinaryEntry60;
    }

    @Override
    public int entry62() {
        return ResourceIds.quinaryEntry62;
    }

    @Override
    public int entry13() {
        return ResourceIds.quinaryEntry13;
    }

    @Override
    public int entry19() {
        return ResourceIds.quinaryEntry19;
    }

    @Override
    public int entry16() {
        return ResourceIds.quinaryEntry16;
    }

    @Override
    public int entry25() {
        return ResourceIds.quinaryEntry25;
    }

    /**
     * The class has no fields, so each call reads quinaryEntry61 from ResourceIds directly.
     */
    @Override
    public int entry61() {
        return ResourceIds.quinaryEntry61;
    }

    @Override
    public int entry65() {
        return ResourceIds.quinaryEntry65;
    }

    @Override
    public int entry15() {
        return ResourceIds.quinaryEntry15;
    }

    @Override
    public int entry55() {
        return ResourceIds.quinaryEntry55;
    }

    @Override
    public int entry29() {
        return ResourceIds.quinaryEntry29;
    }

    @Override
    public int entry66() {
        return ResourceIds.quinaryEntry66;
    }

    @Override
    public int entry21() {
        return ResourceIds.quinaryEntry21;
    }

    @Override
    public int entry08() {
        return ResourceIds.quinaryEntry08;
    }

    @Override
    public int entry28() {
        return ResourceIds.quinaryEntry28;
    }

    @Override
    public int entry49() {
        return ResourceIds.quinaryEntry49;
    }

    @Override
    public int entry57() {
        return ResourceIds.quinaryEntry57;
    }

    @Override
    public int entry11() {
        return ResourceIds.quinaryEntry11;
    }

    @Override
    public int entry10() {
        return ResourceIds.quinaryEntry10;
    }

    /**
     * entry20 appears in all six map classes, so it is available whichever variant a caller holds.
     */
    @Override
    public int entry20() {
        return ResourceIds.quinaryEntry20;
    }

}
