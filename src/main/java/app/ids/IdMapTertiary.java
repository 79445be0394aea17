/*
 * Answers each entry lookup with a tertiary-variant resource id: entryNN returns
 * ResourceIds.tertiaryEntryNN. The class holds no fields of its own. Its 46 IdMap overrides match
 * the other IdMap-only classes name for name, so it can replace any of them behind an IdMap
 * reference.
 */
package app.ids;

import contracts.IdMap;
import res.ResourceIds;

/**
 * Final, and implementing IdMap alone, so it cannot be passed where ExtendedIdMap or FullIdMap is
 * expected.
 */
public final class IdMapTertiary implements IdMap {

    /**
     * For example, entry41() yields tertiaryEntry41, and IdMapSenary returns senaryEntry41 for the
     * same call.
     */
    @Override
    public int entry41() {
        return ResourceIds.tertiaryEntry41;
    }

    @Override
    public int entry23() {
        return ResourceIds.tertiaryEntry23;
    }

    @Override
    public int entry43() {
        return ResourceIds.tertiaryEntry43;
    }

    @Override
    public int entry14() {
        return ResourceIds.tertiaryEntry14;
    }

    @Override
    public int entry12() {
        return ResourceIds.tertiaryEntry12;
    }

    @Override
    public int entry45() {
        return ResourceIds.tertiaryEntry45;
    }

    @Override
    public int entry37() {
        return ResourceIds.tertiaryEntry37;
    }

    @Override
    public int entry50() {
        return ResourceIds.tertiaryEntry50;
    }

    @Override
    public int entry44() {
        return ResourceIds.tertiaryEntry44;
    }

    @Override
    public int entry32() {
        return ResourceIds.tertiaryEntry32;
    }

    @Override
    public int entry24() {
        return ResourceIds.tertiaryEntry24;
    }

    @Override
    public int entry46() {
        return ResourceIds.tertiaryEntry46;
    }

    @Override
    public int entry35() {
        return ResourceIds.tertiaryEntry35;
    }

    @Override
    public int entry39() {
        return ResourceIds.tertiaryEntry39;
    }

    @Override
    public int entry33() {
        return ResourceIds.tertiaryEntry33;
    }

    /**
     * The prefix must stay tertiary and the number must match the method. A wrong field such as
     * tertiaryEntry09 here would compile, because both are int, and return another entry's id.
     */
    @Override
    public int entry07() {
        return ResourceIds.tertiaryEntry07;
    }

    @Override
    public int entry38() {
        return ResourceIds.tertiaryEntry38;
    }

    @Override
    public int entry09() {
        return ResourceIds.tertiaryEntry09;
    }

    @Override
    public int entry52() {
        return ResourceIds.tertiaryEntry52;
    }

    @Override
    public int entry17() {
        return ResourceIds.tertiaryEntry17;
    }

    @Override
    public int entry47() {
        return ResourceIds.tertiaryEntry47;
    }

    @Override
    public int entry18() {
        return ResourceIds.tertiaryEntry18;
    }

    @Override
    public int entry31() {
        return ResourceIds.tertiaryEntry31;
    }

    @Override
    public int entry51() {
        return ResourceIds.tertiaryEntry51;
    }

    @Override
    public int entry22() {
        return ResourceIds.tertiaryEntry22;
    }

    @Override
    public int entry36() {
        return ResourceIds.tertiaryEntry36;
    }

    @Override
    public int entry48() {
        return ResourceIds.tertiaryEntry48;
    }

    @Override
    public int entry34() {
        return ResourceIds.tertiaryEntry34;
    }

    @Override
    public int entry30() {
        return ResourceIds.tertiaryEntry30;
    }

    @Override
    public int entry27() {
        return ResourceIds.tertiaryEntry27;
    }

    @Override
    public int entry42() {
        return ResourceIds.tertiaryEntry42;
    }

    /**
     * The field is read from ResourceIds on every call, with no cache held in this object.
     */
    @Override
    public int entry13() {
        return ResourceIds.tertiaryEntry13;
    }

    @Override
    public int entry19() {
        return ResourceIds.tertiaryEntry19;
    }

    @Override
    public int entry16() {
        return ResourceIds.tertiaryEntry16;
    }

    @Override
    public int entry25() {
        return ResourceIds.tertiaryEntry25;
    }

    @Override
    public int entry65() {
        return ResourceIds.tertiaryEntry65;
    }

    @Override
    public int entry15() {
        return ResourceIds.tertiaryEntry15;
    }

    @Override
    public int entry29() {
        return ResourceIds.tertiaryEntry29;
    }

    @Override
    public int entry66() {
        return ResourceIds.tertiaryEntry66;
    }

    /**
     * Entries that exist only in IdMapDefault or IdMapQuinary, such as entry56 or entry58, have no
     * override in this class.
     */
    @Override
    public int entry21() {
        return ResourceIds.tertiaryEntry21;
    }

    @Override
    public int entry08() {
        return ResourceIds.tertiaryEntry08;
    }

    @Override
    public int entry28() {
        return ResourceIds.tertiaryEntry28;
    }

    @Override
    public int entry49() {
        return ResourceIds.tertiaryEntry49;
    }

    @Override
    public int entry11() {
        return ResourceIds.tertiaryEntry11;
    }

    @Override
    public int entry10() {
        return ResourceIds.tertiaryEntry10;
    }

    /**
     * An added abstract IdMap method requires an override here too, because this class is
     * concrete.
     */
    @Override
    public int entry20() {
        return ResourceIds.tertiaryEntry20;
    }

}
