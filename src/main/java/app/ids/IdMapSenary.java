/*
 * Answers each entry lookup with a senary-variant resource id: entryNN returns
 * ResourceIds.senaryEntryNN. The class keeps no state. It implements IdMap through 46 overrides
 * that match IdMapSecondary, IdMapTertiary and IdMapQuaternary name for name.
 */
package app.ids;

import contracts.IdMap;
import res.ResourceIds;

/**
 * Final, with IdMap as its only interface, so ExtendedIdMap and FullIdMap callers cannot receive
 * it.
 */
public final class IdMapSenary implements IdMap {

    /**
     * For example, entry41() yields senaryEntry41, while IdMapDefault returns defaultEntry41 for
     * the same call.
     */
    @Override
    public int entry41() {
        return ResourceIds.senaryEntry41;
    }

    @Override
    public int entry23() {
        return ResourceIds.senaryEntry23;
    }

    @Override
    public int entry43() {
        return ResourceIds.senaryEntry43;
    }

    @Override
    public int entry14() {
        return ResourceIds.senaryEntry14;
    }

    @Override
    public int entry12() {
        return ResourceIds.senaryEntry12;
    }

    @Override
    public int entry45() {
        return ResourceIds.senaryEntry45;
    }

    @Override
    public int entry37() {
        return ResourceIds.senaryEntry37;
    }

    @Override
    public int entry50() {
        return ResourceIds.senaryEntry50;
    }

    @Override
    public int entry44() {
        return ResourceIds.senaryEntry44;
    }

    @Override
    public int entry32() {
        return ResourceIds.senaryEntry32;
    }

    @Override
    public int entry24() {
        return ResourceIds.senaryEntry24;
    }

    @Override
    public int entry46() {
        return ResourceIds.senaryEntry46;
    }

    @Override
    public int entry35() {
        return ResourceIds.senaryEntry35;
    }

    @Override
    public int entry39() {
        return ResourceIds.senaryEntry39;
    }

    @Override
    public int entry33() {
        return ResourceIds.senaryEntry33;
    }

    /**
     * Keep the senary prefix paired with this method's number. A mismatched field is still an int,
     * so it compiles and returns the wrong id.
     */
    @Override
    public int entry07() {
        return ResourceIds.senaryEntry07;
    }

    @Override
    public int entry38() {
        return ResourceIds.senaryEntry38;
    }

    @Override
    public int entry09() {
        return ResourceIds.senaryEntry09;
    }

    @Override
    public int entry52() {
        return ResourceIds.senaryEntry52;
    }

    @Override
    public int entry17() {
        return ResourceIds.senaryEntry17;
    }

    @Override
    public int entry47() {
        return ResourceIds.senaryEntry47;
    }

    @Override
    public int entry18() {
        return ResourceIds.senaryEntry18;
    }

    @Override
    public int entry31() {
        return ResourceIds.senaryEntry31;
    }

    @Override
    public int entry51() {
        return ResourceIds.senaryEntry51;
    }

    @Override
    public int entry22() {
        return ResourceIds.senaryEntry22;
    }

    @Override
    public int entry36() {
        return ResourceIds.senaryEntry36;
    }

    @Override
    public int entry48() {
        return ResourceIds.senaryEntry48;
    }

    @Override
    public int entry34() {
        return ResourceIds.senaryEntry34;
    }

    @Override
    public int entry30() {
        return ResourceIds.senaryEntry30;
    }

    @Override
    public int entry27() {
        return ResourceIds.senaryEntry27;
    }

    @Override
    public int entry42() {
        return ResourceIds.senaryEntry42;
    }

    /**
     * The value comes from ResourceIds on each call, with nothing stored in this object.
     */
    @Override
    public int entry13() {
        return ResourceIds.senaryEntry13;
    }

    @Override
    public int entry19() {
        return ResourceIds.senaryEntry19;
    }

    @Override
    public int entry16() {
        return ResourceIds.senaryEntry16;
    }

    @Override
    public int entry25() {
        return ResourceIds.senaryEntry25;
    }

    @Override
    public int entry65() {
        return ResourceIds.senaryEntry65;
    }

    @Override
    public int entry15() {
        return ResourceIds.senaryEntry15;
    }

    @Override
    public int entry29() {
        return ResourceIds.senaryEntry29;
    }

    @Override
    public int entry66() {
        return ResourceIds.senaryEntry66;
    }

    /**
     * Entries found only in IdMapDefault or IdMapQuinary, such as entry56 or entry58, have no
     * override here.
     */
    @Override
    public int entry21() {
        return ResourceIds.senaryEntry21;
    }

    @Override
    public int entry08() {
        return ResourceIds.senaryEntry08;
    }

    @Override
    public int entry28() {
        return ResourceIds.senaryEntry28;
    }

    @Override
    public int entry49() {
        return ResourceIds.senaryEntry49;
    }

    @Override
    public int entry11() {
        return ResourceIds.senaryEntry11;
    }

    @Override
    public int entry10() {
        return ResourceIds.senaryEntry10;
    }

    /**
     * A new abstract IdMap method needs an override here as well, since this class is concrete.
     */
    @Override
    public int entry20() {
        return ResourceIds.senaryEntry20;
    }

}
