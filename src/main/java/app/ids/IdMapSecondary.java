/*
 * Answers each entry lookup with a secondary-variant resource id: entryNN returns
 * ResourceIds.secondaryEntryNN. The class keeps no state. Its 46 IdMap overrides carry the same
 * names as those in IdMapTertiary, IdMapQuaternary and IdMapSenary, so these four are
 * interchangeable behind an IdMap reference.
 */
package app.ids;

import contracts.IdMap;
import res.ResourceIds;

/**
 * Final and implementing only IdMap, so it cannot be used where ExtendedIdMap or FullIdMap is
 * required.
 */
public final class IdMapSecondary implements IdMap {

    /**
     * For example, entry41() gives secondaryEntry41, and IdMapTertiary answers the same call with
     * tertiaryEntry41.
     */
    @Override
    public int entry41() {
        return ResourceIds.secondaryEntry41;
    }

    @Override
    public int entry23() {
        return ResourceIds.secondaryEntry23;
    }

    @Override
    public int entry43() {
        return ResourceIds.secondaryEntry43;
    }

    @Override
    public int entry14() {
        return ResourceIds.secondaryEntry14;
    }

    @Override
    public int entry12() {
        return ResourceIds.secondaryEntry12;
    }

    @Override
    public int entry45() {
        return ResourceIds.secondaryEntry45;
    }

    @Override
    public int entry37() {
        return ResourceIds.secondaryEntry37;
    }

    @Override
    public int entry50() {
        return ResourceIds.secondaryEntry50;
    }

    @Override
    public int entry44() {
        return ResourceIds.secondaryEntry44;
    }

    @Override
    public int entry32() {
        return ResourceIds.secondaryEntry32;
    }

    @Override
    public int entry24() {
        return ResourceIds.secondaryEntry24;
    }

    @Override
    public int entry46() {
        return ResourceIds.secondaryEntry46;
    }

    @Override
    public int entry35() {
        return ResourceIds.secondaryEntry35;
    }

    @Override
    public int entry39() {
        return ResourceIds.secondaryEntry39;
    }

    @Override
    public int entry33() {
        return ResourceIds.secondaryEntry33;
    }

    /**
     * The prefix must stay secondary and the number must match the method name. A slip such as
     * secondaryEntry09 inside entry07 compiles, because both are int, yet returns another entry's
     * id.
     */
    @Override
    public int entry07() {
        return ResourceIds.secondaryEntry07;
    }

    @Override
    public int entry38() {
        return ResourceIds.secondaryEntry38;
    }

    @Override
    public int entry09() {
        return ResourceIds.secondaryEntry09;
    }

    @Override
    public int entry52() {
        return ResourceIds.secondaryEntry52;
    }

    @Override
    public int entry17() {
        return ResourceIds.secondaryEntry17;
    }

    @Override
    public int entry47() {
        return ResourceIds.secondaryEntry47;
    }

    @Override
    public int entry18() {
        return ResourceIds.secondaryEntry18;
    }

    @Override
    public int entry31() {
        return ResourceIds.secondaryEntry31;
    }

    @Override
    public int entry51() {
        return ResourceIds.secondaryEntry51;
    }

    @Override
    public int entry22() {
        return ResourceIds.secondaryEntry22;
    }

    @Override
    public int entry36() {
        return ResourceIds.secondaryEntry36;
    }

    @Override
    public int entry48() {
        return ResourceIds.secondaryEntry48;
    }

    @Override
    public int entry34() {
        return ResourceIds.secondaryEntry34;
    }

    @Override
    public int entry30() {
        return ResourceIds.secondaryEntry30;
    }

    @Override
    public int entry27() {
        return ResourceIds.secondaryEntry27;
    }

    @Override
    public int entry42() {
        return ResourceIds.secondaryEntry42;
    }

    /**
     * Every call reads the field from ResourceIds anew, with no cache held in this object.
     */
    @Override
    public int entry13() {
        return ResourceIds.secondaryEntry13;
    }

    @Override
    public int entry19() {
        return ResourceIds.secondaryEntry19;
    }

    @Override
    public int entry16() {
        return ResourceIds.secondaryEntry16;
    }

    @Override
    public int entry25() {
        return ResourceIds.secondaryEntry25;
    }

    @Override
    public int entry65() {
        return ResourceIds.secondaryEntry65;
    }

    @Override
    public int entry15() {
        return ResourceIds.secondaryEntry15;
    }

    @Override
    public int entry29() {
        return ResourceIds.secondaryEntry29;
    }

    @Override
    public int entry66() {
        return ResourceIds.secondaryEntry66;
    }

    /**
     * Entries present only in IdMapDefault or IdMapQuinary, such as entry56 or entry58, are absent
     * here.
     */
    @Override
    public int entry21() {
        return ResourceIds.secondaryEntry21;
    }

    @Override
    public int entry08() {
        return ResourceIds.secondaryEntry08;
    }

    @Override
    public int entry28() {
        return ResourceIds.secondaryEntry28;
    }

    @Override
    public int entry49() {
        return ResourceIds.secondaryEntry49;
    }

    @Override
    public int entry11() {
        return ResourceIds.secondaryEntry11;
    }

    @Override
    public int entry10() {
        return ResourceIds.secondaryEntry10;
    }

    /**
     * Adding an abstract method to IdMap forces a matching override here, since this class is
     * concrete.
     */
    @Override
    public int entry20() {
        return ResourceIds.secondaryEntry20;
    }

}
