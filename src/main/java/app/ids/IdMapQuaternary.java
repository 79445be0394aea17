/*
 * Answers each entry lookup with a quaternary-variant resource id: entryNN returns
 * ResourceIds.quaternaryEntryNN. The class keeps no state of its own. Its 46 IdMap overrides match
 * IdMapSecondary, IdMapTertiary and IdMapSenary name for name, so any of these four can stand in
 * for another wherever an IdMap is expected.
 */
package app.ids;

import contracts.IdMap;
import res.ResourceIds;

/**
 * Final and stateless. It does not implement ExtendedIdMap or FullIdMap, so it cannot be passed
 * where those types are required.
 */
public final class IdMapQuaternary implements IdMap {

    /**
     * For example, entry41() returns quaternaryEntry41 here, and IdMapDefault answers the same
     * call with defaultEntry41. Only the prefix of the field differs between variants.
     */
    @Override
    public int entry41() {
        return ResourceIds.quaternaryEntry41;
    }

    @Override
    public int entry23() {
        return ResourceIds.quaternaryEntry23;
    }

    @Override
    public int entry43() {
        return ResourceIds.quaternaryEntry43;
    }

    @Override
    public int entry14() {
        return ResourceIds.quaternaryEntry14;
    }

    @Override
    public int entry12() {
        return ResourceIds.quaternaryEntry12;
    }

    @Override
    public int entry45() {
        return ResourceIds.quaternaryEntry45;
    }

    @Override
    public int entry37() {
        return ResourceIds.quaternaryEntry37;
    }

    @Override
    public int entry50() {
        return ResourceIds.quaternaryEntry50;
    }

    @Override
    public int entry44() {
        return ResourceIds.quaternaryEntry44;
    }

    @Override
    public int entry32() {
        return ResourceIds.quaternaryEntry32;
    }

    @Override
    public int entry24() {
        return ResourceIds.quaternaryEntry24;
    }

    @Override
    public int entry46() {
        return ResourceIds.quaternaryEntry46;
    }

    @Override
    public int entry35() {
        return ResourceIds.quaternaryEntry35;
    }

    @Override
    public int entry39() {
        return ResourceIds.quaternaryEntry39;
    }

    @Override
    public int entry33() {
        return ResourceIds.quaternaryEntry33;
    }

    /**
     * Keep the quaternary prefix paired with the method's number. Both are int, so returning
     * quaternaryEntry09 from entry07 would compile and hand back the wrong id.
     */
    @Override
    public int entry07() {
        return ResourceIds.quaternaryEntry07;
    }

    @Override
    public int entry38() {
        return ResourceIds.quaternaryEntry38;
    }

    @Override
    public int entry09() {
        return ResourceIds.quaternaryEntry09;
    }

    @Override
    public int entry52() {
        return ResourceIds.quaternaryEntry52;
    }

    @Override
    public int entry17() {
        return ResourceIds.quaternaryEntry17;
    }

    @Override
    public int entry47() {
        return ResourceIds.quaternaryEntry47;
    }

    @Override
    public int entry18() {
        return ResourceIds.quaternaryEntry18;
    }

    @Override
    public int entry31() {
        return ResourceIds.quaternaryEntry31;
    }

    @Override
    public int entry51() {
        return ResourceIds.quaternaryEntry51;
    }

    @Override
    public int entry22() {
        return ResourceIds.quaternaryEntry22;
    }

    @Override
    public int entry36() {
        return ResourceIds.quaternaryEntry36;
    }

    @Override
    public int entry48() {
        return ResourceIds.quaternaryEntry48;
    }

    @Override
    public int entry34() {
        return ResourceIds.quaternaryEntry34;
    }

    @Override
    public int entry30() {
        return ResourceIds.quaternaryEntry30;
    }

    @Override
    public int entry27() {
        return ResourceIds.quaternaryEntry27;
    }

    @Override
    public int entry42() {
        return ResourceIds.quaternaryEntry42;
    }

    /**
     * The value is read from ResourceIds on every call, with no cache held in this object.
     */
    @Override
    public int entry13() {
        return ResourceIds.quaternaryEntry13;
    }

    @Override
    public int entry19() {
        return ResourceIds.quaternaryEntry19;
    }

    @Override
    public int entry16() {
        return ResourceIds.quaternaryEntry16;
    }

    @Override
    public int entry25() {
        return ResourceIds.quaternaryEntry25;
    }

    @Override
    public int entry65() {
        return ResourceIds.quaternaryEntry65;
    }

    @Override
    public int entry15() {
        return ResourceIds.quaternaryEntry15;
    }

    @Override
    public int entry29() {
        return ResourceIds.quaternaryEntry29;
    }

    @Override
    public int entry66() {
        return ResourceIds.quaternaryEntry66;
    }

    /**
     * Entries such as entry56 or entry58, which IdMapDefault and IdMapQuinary provide, have no
     * override in this class.
     */
    @Override
    public int entry21() {
        return ResourceIds.quaternaryEntry21;
    }

    @Override
    public int entry08() {
        return ResourceIds.quaternaryEntry08;
    }

    @Override
    public int entry28() {
        return ResourceIds.quaternaryEntry28;
    }

    @Override
    public int entry49() {
        return ResourceIds.quaternaryEntry49;
    }

    @Override
    public int entry11() {
        return ResourceIds.quaternaryEntry11;
    }

    @Override
    public int entry10() {
        return ResourceIds.quaternaryEntry10;
    }

    /**
     * A new abstract IdMap method needs an override here and in each other IdMap class, because
     * all of them are concrete.
     */
    @Override
    public int entry20() {
        return ResourceIds.quaternaryEntry20;
    }

}
