/*
 * Holds the working words that BlockTransform steps share: each field is a plain mutable 64-bit
 * long, so one instance carries 64 independent lanes per word. Steps read and overwrite fields in
 * place, so the result depends on the order in which steps run over the same instance. The class
 * has no methods, constructor logic or checks, and a new instance starts with every word at zero.
 */
package unnamed;

/**
 * The words of the bitsliced state that BlockTransform steps read and rewrite in place; each bit
 * position of a word is one lane.
 */
class BitsliceState {
    /**
     * Each field is read and written directly by the steps, with no copying between them; a value
     * one step writes is what the next step reading that field sees.
     */
    long A, a, aA, aa, aB, ab, aC, ac, aD, ad, aE, ae, aF, af, aG, ag, aH, ah, aI, ai, aJ, aj, aK;
    long ak, aL, al, aM, am, aN, an, aO, ao, aP, ap, aQ, aq, aR, ar, aS, as, aT, at, aU, au, aV;
    long av, aW, aw, aX, ax, aY, ay, aZ, az, B, b, bA, ba, bB, bb, bC, bc, bD, bd, bE, be, bF, bf;
    long bG, bg, bH, bh, bI, bi, bJ, bj, bK, bk, bL, bl, bM, bm, bN, bn, bO, bo, bP, bp, bQ, bq;
    long bR, br, bS, bs, bT, bt, bU, bu, bV, bv, bW, bw, bX, bx, bY, by, bZ, bz, C, c, cA, ca, cB;
    long cb, cC, cc, cD, cd, cE, ce, cF, cf, cG, cg, cH, ch, cI, ci, cJ, cj, cK, ck, cL, cl, cM;
    long cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, D, d, E, e, F, f, G, g, H, h, I;
    /**
     * The slice-named words are ordinary fields like the rest: they start at zero and keep
     * whatever value the last step wrote.
     */
    long i, J, j, K, k, L, l, M, m, N, n, O, o, P, p, Q, q, R, r, S, s, slice0, slice1, slice2;
    long slice3, slice4, slice5, slice6, slice7, slice8, slice9, slice10, slice11, slice13;
    long slice14, slice15, slice16, slice17, slice18, slice19, slice20, slice21, slice22, slice23;
    long slice24, slice25, slice26, slice27, slice28, slice29, slice31, slice32, slice33, slice34;
    long slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice44, slice45;
    long slice47, slice48, slice49, slice50, slice52, slice53, slice54, slice56, slice57, slice58;
    long slice59, slice60, slice61, slice62, slice63, slice64, slice65, slice66, slice67, slice68;
    long slice69, slice70, slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78;
    long slice79, slice80, slice81, slice82, slice84, slice85, slice86, slice87, slice88, slice89;
    long slice91, slice92, slice93, slice94, slice95, slice96, slice97, slice98, slice99, slice100;
    long slice101, slice102, slice103, slice104, slice105, slice106, slice107, slice108, slice110;
    long slice111, slice112, slice113, slice114, slice115, slice116, slice117, slice118, slice119;
    long slice120, slice121, slice122, slice123, slice124, slice125, slice126, slice127, slice128;
    long slice129, slice130, slice131, slice132, slice133, slice134, slice135, slice136, slice137;
    long slice138, slice139, slice140, slice141, slice142, slice143, slice144, slice145, slice146;
    long slice147, slice149, slice150, slice151, slice152, slice153, slice154, slice155, slice157;
    long slice158, slice159, slice160, slice161, slice162, slice163, slice164, T, t, U, u, V, v, W;
    long w, X, x, Y, y, Z, z;
}
