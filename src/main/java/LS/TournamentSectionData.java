package LS;

/**
 * An object that can be written as DER: it builds its ASN.1 form in [encode], and
 * [getEncoded] gives that form's bytes.
 */
public abstract class TournamentSectionData {

    /** This object as one ASN.1 value (usually a SEQUENCE of its fields). */
    public abstract ImageSignatures encode();

    /** The DER bytes of [encode]. */
    public byte[] getEncoded() {
        return encode().getEncoded();
    }
}
