package unnamed;

/**
 * One step of a bitsliced network over a shared BitsliceState.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
