/*
 * Runs one long, straight-line sequence of bitwise AND, OR, NOT and XOR assignments over the words
 * of a shared BitsliceState, changing that state in place and producing nothing else. The
 * constructor stores the state reference. transform then reads and rewrites the fields strictly
 * from top to bottom. Many fields act as scratch registers: they are assigned, consumed a few
 * steps later and reassigned. Others are combined into with ^= or |=, so their entry value carries
 * into the result. There are no shifts, so each bit position of a word goes through the same
 * formulas independently of its neighbours, and any reordering changes the outcome.
 */
package unnamed;

/**
 * Bitsliced mixing step: a fixed network of AND, OR, NOT and XOR operations
 * applied in place to the words held in the shared state.
 */
final class StatePermutation implements BlockTransform {
	
	/**
	 * Held by reference rather than copied, so every change transform makes is visible to anything
	 * else holding the same BitsliceState object, and two transforms built over one state work on
	 * the same words.
	 */
	final BitsliceState state;
    /**
     * A null state is not rejected here; it only surfaces as a NullPointerException at the first
     * field access inside transform.
     */
    StatePermutation(BitsliceState state) {
    	this.state = state;
    }

    // The byte arrays are not read or written; all work happens on the state words.
    @Override
    public void transform(byte[] pt, byte[] ct) {

        // slice118 serves as a scratch register: it holds slice29 & ~slice45 just long enough to
        // be XORed into slice149. The XOR keeps slice149's entry value in play, so the result
        // depends on whatever that field held before the call, including anything a previous call
        // left there.
        state.slice118 = (state.slice29 & ~state.slice45);
        state.slice149 ^= state.slice118;
        // Second use of slice118: (slice53 | slice45) ^ slice103, using slice103's entry value. No
        // assignment touches slice118 again until it is consumed as slice37 & ~slice118 after
        // slice37 has been updated. An extra write to slice118 anywhere in between would change
        // that later step.
        state.slice118 = (state.slice53 | state.slice45);
        state.slice118 ^= state.slice103;
        // slice88 = slice45 ^ slice29 feeds two masks right away and is kept untouched for the
        // later slice88 |= slice37 step. slice141 becomes the three-way XOR of slice45, slice29
        // and slice53.
        state.slice88 = (state.slice45 ^ state.slice29);
        state.slice141 = (state.slice88 ^ state.slice53);
        state.slice77 = (state.slice88 & ~state.slice53);
        state.slice139 = (state.slice45 & state.slice29);
        // (slice139 & ~slice53) ^ slice139 reduces to slice139 & slice53. With slice139 = 1 and
        // slice53 = 1, the first term is 0 and the XOR gives 1; with slice53 = 0, it gives 1 ^ 1 =
        // 0. Since slice139 = slice45 & slice29, slice140 is the AND of all three inputs.
        state.slice140 = (state.slice139 & ~state.slice53);
        state.slice140 ^= state.slice139;
        // slice159 and slice112 start from the same OR, slice53 | slice139. slice159 also takes
        // slice103, while slice112 stays the plain OR until slice37 is available.
        state.slice159 = (state.slice53 | state.slice139);
        state.slice159 ^= state.slice103;

        state.slice112 = (state.slice53 | state.slice139);
        // Because slice139 is slice45 & slice29, slice29 & ~slice139 equals slice29 & ~slice45.
        // For slice29 = 1 and slice45 = 1 the inner AND is 1, so the result is 0; for slice45 = 0
        // it is 1.
        state.slice104 = (state.slice29 & ~state.slice139);
        state.slice67 = (state.slice53 | state.slice104);
        state.slice67 ^= state.slice103;

        // slice164 and slice129 both use the term slice139 & ~slice53, each XORed with a different
        // input (slice45, then slice29). Both are parked until steps that fold in slice37.
        state.slice164 = (state.slice139 & ~state.slice53);
        state.slice164 ^= state.slice45;

        state.slice129 = (state.slice139 & ~state.slice53);
        state.slice129 ^= state.slice29;

        // slice82 and slice72 are updated from their own entry values, so their pre-call contents
        // feed the result. slice34 is also still its entry value here, because its first
        // assignment in this method comes much further down.
        state.slice82 &= ~state.slice34;
        state.slice82 ^= state.slice99;
        state.slice72 |= state.slice34;

        state.slice72 ^= state.slice100;
        // slice72 becomes slice50 & ~((slice72 | slice34) ^ slice100), is XORed with slice82, and
        // is accumulated into slice7. slice7 is combined in with ^=, so its entry value persists;
        // it is XORed once more later, when slice150 is folded in.
        state.slice72 = (state.slice50 & ~state.slice72);
        state.slice72 ^= state.slice82;
        state.slice7 ^= state.slice72;
        // slice72 is reused for (slice26 & slice34) ^ slice2 only after its previous value has
        // been absorbed into slice7.
        state.slice72 = (state.slice26 & state.slice34);
        state.slice72 ^= state.slice2;
        state.slice133 ^= state.slice72;
        // A chain of three XORs pushes one value downward: slice73, then slice85, then slice25
        // each absorb the field updated just above them. slice25 ends as its entry value XOR the
        // entry values of slice85 and slice73 XOR the new slice133, and serves as an input across
        // much of the rest of the method.
        state.slice73 ^= state.slice133;
        state.slice85 ^= state.slice73;
        state.slice25 ^= state.slice85;
        // With slice25 settled, slice85 and slice73 are free again and are overwritten as
        // temporaries built from slice25 and slice17.
        state.slice85 = (state.slice17 & ~state.slice25);
        state.slice73 = (state.slice25 | state.slice17);

        // (slice25 | slice17) ^ slice17 equals slice25 & ~slice17. For slice25 = 1, slice17 = 0 it
        // gives 1 ^ 0 = 1; for slice17 = 1 it gives 1 ^ 1 = 0. The next two steps mask it further
        // by slice33 and by the complement of slice9.
        state.slice133 = (state.slice25 | state.slice17);
        state.slice133 ^= state.slice17;
        state.slice133 = (state.slice33 & ~state.slice133);
        state.slice133 = (state.slice133 & ~state.slice9);

        // slice106 is ORed with slice25 here and XORed with a slice155 term later, so this OR has
        // to come before that XOR.
        state.slice106 |= state.slice25;

        // slice117 = (slice117 & ~slice34) ^ slice155, from entry values, flows into slice132 and
        // then into slice57. The new slice57 is used by many later steps and is XORed again near
        // the end.
        state.slice117 &= ~state.slice34;
        state.slice117 ^= state.slice155;

        state.slice132 ^= state.slice117;
        state.slice57 ^= state.slice132;
        // slice132 becomes slice57 & slice41 using the freshly updated slice57. slice147 absorbs
        // it, is ORed with slice3 and XORed with slice57, giving ((slice147 ^ slice132) | slice3)
        // ^ slice57.
        state.slice132 = (state.slice57 & state.slice41);
        state.slice147 ^= state.slice132;

        state.slice147 |= state.slice3;

        state.slice147 ^= state.slice57;
        // (slice33 & slice132) ^ slice132 equals slice132 & ~slice33. slice102 takes this in and
        // is then ORed with slice25.
        state.slice117 = (state.slice33 & state.slice132);
        state.slice117 ^= state.slice132;

        state.slice102 ^= state.slice117;

        state.slice102 |= state.slice25;


        // Since slice132 is slice57 & slice41, slice41 & ~slice132 equals slice41 & ~slice57.
        // slice155 and slice72 are both set to slice33 & ~slice117. slice155 keeps that value for
        // a later XOR with slice66, while slice72 is immediately narrowed to slice3 & ~(slice33 &
        // ~slice117).
        state.slice117 = (state.slice41 & ~state.slice132);
        state.slice155 = (state.slice33 & ~state.slice117);

        state.slice72 = (state.slice33 & ~state.slice117);
        state.slice72 = (state.slice3 & ~state.slice72);
        state.slice82 = (state.slice117 ^ state.slice33);
        // slice100 is built in two steps as slice33 & slice41 & ~slice57. slice99 is slice3 masked
        // by its complement.
        state.slice100 = (state.slice41 & ~state.slice57);
        state.slice100 = (state.slice33 & state.slice100);

        state.slice99 = (state.slice3 & ~state.slice100);



        // slice119 takes the updated slice57 into its entry value. slice74 then forms ((slice119 |
        // slice3) | slice25) ^ slice119. That is 0 wherever slice119 is 1 and slice3 | slice25
        // elsewhere, before the OR with slice49.
        state.slice119 ^= state.slice57;

        state.slice74 = (state.slice119 | state.slice3);

        state.slice74 |= state.slice25;
        state.slice74 ^= state.slice119;
        state.slice74 |= state.slice49;
        // slice119 is reused as slice33 & slice57 only after slice74 has consumed its previous
        // value.
        state.slice119 = (state.slice33 & state.slice57);

        state.slice56 = (state.slice119 & ~state.slice3);

        // slice124 briefly holds slice57 & ~slice41 to update slice154. It is then rebuilt from
        // the new slice154 as (slice3 & slice154) | slice25. Both fields are read again further
        // down.
        state.slice124 = (state.slice57 & ~state.slice41);

        state.slice154 ^= state.slice124;
        state.slice124 = (state.slice3 & state.slice154);
        state.slice124 |= state.slice25;

        // slice138 = slice57 | slice41 passes into slice66, then slice72, then slice102 through an
        // XOR chain, and later also feeds slice99 and slice124.
        state.slice138 = (state.slice57 | state.slice41);

        state.slice66 ^= state.slice138;
        state.slice72 ^= state.slice66;
        state.slice102 ^= state.slice72;
        state.slice99 ^= state.slice138;
        state.slice99 &= ~state.slice25;
        // slice72 = slice3 & ~slice57 is parked here and only consumed when slice144 is folded in,
        // so no step in between may write slice72.
        state.slice72 = (state.slice3 & ~state.slice57);
        // From here on, slice66 holds slice57 ^ slice41 and is only read, by slice81, slice143,
        // slice155, slice124 and slice144, for the rest of the method.
        state.slice66 = (state.slice57 ^ state.slice41);
        // slice81 alternates between clearing bits against slice3 or slice25 and XORing in terms
        // from slice66, slice117, slice119 and slice56. After the OR with slice49 it is merged
        // with slice102 and accumulated into slice105.
        state.slice81 = (state.slice33 & state.slice66);
        state.slice81 ^= state.slice117;
        state.slice81 = (state.slice3 & ~state.slice81);
        state.slice81 ^= state.slice119;
        state.slice81 &= ~state.slice25;
        state.slice81 ^= state.slice56;

        state.slice81 |= state.slice49;
        state.slice81 ^= state.slice102;
        state.slice105 ^= state.slice81;
        state.slice143 ^= state.slice66;
        state.slice143 ^= state.slice3;
        // slice155 still holds slice33 & ~slice117 here. XOR with slice66, masking by ~slice3 and
        // XOR with slice82 produce the value slice106 absorbs, on top of its earlier OR with
        // slice25.
        state.slice155 ^= state.slice66;
        state.slice155 &= ~state.slice3;

        state.slice155 ^= state.slice82;
        state.slice106 ^= state.slice155;
        // slice155 is then reused twice more. First it holds (slice3 & slice66) ^ slice82, which
        // is added into slice99. Then it holds (((slice33 & slice66) ^ slice132) | slice3) ^
        // slice154.
        state.slice155 = (state.slice3 & state.slice66);

        state.slice155 ^= state.slice82;
        state.slice99 ^= state.slice155;
        state.slice155 = (state.slice33 & state.slice66);
        state.slice155 ^= state.slice132;
        state.slice155 |= state.slice3;

        state.slice155 ^= state.slice154;
        // The last slice155 value joins slice124, which is masked by ~slice49 and combined with
        // slice106 before being accumulated into slice0. slice0 keeps its entry value under the
        // XOR and is read by many later steps.
        state.slice124 ^= state.slice155;
        state.slice124 &= ~state.slice49;
        state.slice124 ^= state.slice106;
        state.slice0 ^= state.slice124;
        // slice124 is rebuilt from scratch and added into slice74, and from there into slice14. So
        // slice74 must already hold the value from the slice119 chain above.
        state.slice124 = (state.slice33 & ~state.slice66);
        state.slice124 ^= state.slice138;
        state.slice124 |= state.slice3;

        state.slice124 ^= state.slice100;
        state.slice124 &= ~state.slice25;
        state.slice124 ^= state.slice143;
        state.slice74 ^= state.slice124;
        state.slice14 ^= state.slice74;
        // slice144 absorbs slice66, then the parked slice72 absorbs slice144. The result passes
        // through OR with slice25, XOR with slice147, OR with slice49 and XOR with slice99 before
        // it updates slice36.
        state.slice144 ^= state.slice66;
        state.slice72 ^= state.slice144;
        state.slice72 |= state.slice25;
        state.slice72 ^= state.slice147;
        state.slice72 |= state.slice49;
        state.slice72 ^= state.slice99;
        state.slice36 ^= state.slice72;
        // slice72 = slice6 | slice36 uses the new slice36. It then stays untouched for a long
        // stretch, until slice59 is XORed into it in the group that combines slice44, slice6,
        // slice28 and slice36.
        state.slice72 = (state.slice6 | state.slice36);
        // A new group starts from the entry values of slice59, slice130 and slice18. Their
        // combination updates slice48, and the new slice48 gates slice70, slice150, slice131,
        // slice93, slice107, slice111 and slice115 in the same AND or AND-NOT pattern.
        state.slice59 |= state.slice130;
        state.slice59 ^= state.slice18;
        state.slice48 ^= state.slice59;
        state.slice70 &= state.slice48;
        state.slice70 ^= state.slice123;
        // slice150 = slice48 & ~slice150 reads slice150's entry value on the right before
        // replacing it; slice131 and slice93 use the same self-referencing form just below.
        state.slice150 = (state.slice48 & ~state.slice150);
        state.slice150 ^= state.slice122;

        state.slice150 &= ~state.slice86;
        // slice131 is set here and not written again until it is XORed into slice86, so it carries
        // this value across the long middle of the method.
        state.slice131 = (state.slice48 & ~state.slice131);
        state.slice131 ^= state.slice153;
        state.slice93 = (state.slice48 & ~state.slice93);
        state.slice93 ^= state.slice114;

        // slice93 is ORed with slice86 while slice86 still holds its entry value; slice86 is first
        // rewritten much later, after slice48 is recomputed.
        state.slice93 |= state.slice86;
        state.slice93 ^= state.slice70;
        // slice37 is updated here and its new value drives most of the next block. It is updated
        // once more near the end, by XOR with slice95.
        state.slice37 ^= state.slice93;
        // slice103 is read here before it is overwritten a few steps later, so the mask applied to
        // slice7 uses slice103's entry value. Moving the reassignment above this step would change
        // slice93.
        state.slice93 = (state.slice37 | state.slice103);
        state.slice93 ^= state.slice157;
        state.slice93 = (state.slice7 & ~state.slice93);
        state.slice141 ^= state.slice37;

        // (slice157 & slice7) ^ slice157 equals slice157 & ~slice7, so slice70 ends as slice61 &
        // ~(slice157 & ~slice7).
        state.slice157 = (state.slice37 & ~state.slice146);
        state.slice157 ^= state.slice140;
        state.slice70 = (state.slice157 & state.slice7);
        state.slice70 ^= state.slice157;
        state.slice70 = (state.slice61 & ~state.slice70);
        // slice112 still holds slice53 | slice139 from the start. It gets slice37 ORed in and
        // slice77 XORed in, is gated by slice7, and takes the slice67 term a few steps later.
        state.slice112 |= state.slice37;
        state.slice112 ^= state.slice77;
        state.slice112 = (state.slice7 & state.slice112);
        state.slice159 &= ~state.slice37;
        state.slice159 ^= state.slice89;
        state.slice159 = (state.slice7 & ~state.slice159);
        // The slice118 value computed at the top is consumed here, before slice118 is reassigned
        // below.
        state.slice118 = (state.slice37 & ~state.slice118);
        state.slice118 ^= state.slice146;
        state.slice159 ^= state.slice118;
        state.slice158 &= ~state.slice37;
        state.slice158 ^= state.slice53;
        state.slice93 ^= state.slice158;
        state.slice93 = (state.slice61 & state.slice93);
        // slice140, still slice139 & slice53, is masked by ~slice37, XORed with slice139, gated by
        // ~slice7 and combined with slice141 (slice45 ^ slice29 ^ slice53 ^ slice37). slice93 and
        // then slice2 absorb it, and the new slice2 is read heavily afterwards.
        state.slice140 &= ~state.slice37;
        state.slice140 ^= state.slice139;
        state.slice140 = (state.slice7 & ~state.slice140);
        state.slice140 ^= state.slice141;
        state.slice93 ^= state.slice140;
        state.slice2 ^= state.slice93;
        // Once slice2 is updated, slice93, slice140 and slice158 all receive slice135 | slice2,
        // because each is modified differently later. slice141 gets slice135 & ~slice2. slice118
        // gets (slice2 | slice135) ^ slice135, which equals slice2 & ~slice135.
        state.slice93 = (state.slice135 | state.slice2);
        state.slice140 = (state.slice135 | state.slice2);
        state.slice141 = (state.slice135 & ~state.slice2);
        state.slice158 = (state.slice135 | state.slice2);
        state.slice118 = (state.slice2 | state.slice135);
        state.slice118 ^= state.slice135;

        // slice103 is only now rewritten, after its entry value was used above. slice149 here is
        // still the value it received at the top of the method.
        state.slice103 |= state.slice37;
        state.slice103 ^= state.slice149;
        // slice67 and slice146 are each consumed before reuse. slice67's earlier value goes into
        // slice112. slice146 is read here and by slice118 before it is rewritten from slice164.
        state.slice67 |= state.slice37;
        state.slice67 ^= state.slice146;
        state.slice112 ^= state.slice67;
        state.slice67 = (state.slice21 & ~state.slice37);
        state.slice146 &= ~state.slice37;
        state.slice146 ^= state.slice164;
        // slice164 = slice37 | slice5 seeds slice149 and slice89, both slice21 & slice164. It is
        // then narrowed with ~slice5, and (slice37 | slice5) & ~slice5 equals slice37 & ~slice5.
        state.slice164 = (state.slice37 | state.slice5);
        state.slice149 = (state.slice21 & state.slice164);
        state.slice89 = (state.slice21 & state.slice164);
        state.slice164 &= ~state.slice5;
        state.slice149 ^= state.slice164;
        state.slice149 = (state.slice29 & ~state.slice149);
        // Through the slice34 update, slice21, slice37, slice5, slice29, slice84 and slice121 are
        // combined in many AND and AND-NOT pairs. Several fields (slice89, slice114, slice164,
        // slice149, slice120, slice122) are reassigned more than once, so each read sees the most
        // recent assignment above it.
        state.slice164 = (state.slice21 & ~state.slice37);
        state.slice157 = (state.slice21 & state.slice37);
        state.slice114 = (state.slice5 & ~state.slice37);
        state.slice89 ^= state.slice114;
        state.slice101 ^= state.slice89;
        state.slice101 = (state.slice84 & state.slice101);

        state.slice114 = (state.slice21 & state.slice114);
        state.slice114 ^= state.slice5;
        state.slice89 = (state.slice37 & state.slice5);
        state.slice157 ^= state.slice89;
        state.slice157 = (state.slice29 & ~state.slice157);
        state.slice157 ^= state.slice114;

        // slice101 must be read into slice153 before the following step replaces it with slice121
        // & slice101; swapping the two would make slice153 use the masked value.
        state.slice153 = (state.slice21 & state.slice89);
        state.slice153 = (state.slice29 & ~state.slice153);
        state.slice153 ^= state.slice120;
        state.slice101 ^= state.slice153;
        state.slice153 = (state.slice101 | state.slice121);
        state.slice101 = (state.slice121 & state.slice101);
        state.slice120 = (state.slice21 & ~state.slice89);
        state.slice120 = (state.slice29 & ~state.slice120);
        state.slice122 = (state.slice21 & ~state.slice89);
        state.slice122 ^= state.slice37;
        state.slice96 ^= state.slice122;
        state.slice96 = (state.slice84 & ~state.slice96);

        state.slice164 ^= state.slice89;
        state.slice122 = (state.slice29 & state.slice164);
        state.slice122 ^= state.slice114;

        state.slice122 = (state.slice84 & ~state.slice122);
        state.slice164 = (state.slice29 & state.slice164);
        // slice89 still holds slice37 & slice5, so slice5 & ~slice89 gives slice5 & ~slice37. With
        // slice5 = 1 and slice37 = 1 the inner AND is 1 and the result 0; with slice37 = 0 the
        // result is 1.
        state.slice89 = (state.slice5 & ~state.slice89);

        state.slice67 ^= state.slice89;
        state.slice164 ^= state.slice67;
        state.slice164 = (state.slice84 & ~state.slice164);
        state.slice164 ^= state.slice157;
        // slice89 becomes (slice21 & ~slice89) ^ slice37. This term is added into slice149 and,
        // via slice120, into slice122.
        state.slice89 = (state.slice21 & ~state.slice89);
        state.slice89 ^= state.slice37;

        state.slice149 ^= state.slice89;
        state.slice96 ^= state.slice149;
        // slice149 gets its final value here, (slice96 | slice121) ^ slice164 ^ slice48. It is not
        // written again and serves as a mask many times below.
        state.slice149 = (state.slice96 | state.slice121);
        state.slice149 ^= state.slice164;
        state.slice149 ^= state.slice48;
        // slice158 still holds slice135 | slice2, so this gives slice149 & ~(slice135 | slice2).
        state.slice158 = (state.slice149 & ~state.slice158);
        // slice96 must first feed slice149 above before it becomes (slice121 & slice96) ^
        // slice164. That value updates slice34, its first change in this method.
        state.slice96 = (state.slice121 & state.slice96);
        state.slice96 ^= state.slice164;
        state.slice34 ^= state.slice96;
        // slice118 is slice2 & ~slice135 here, so slice96 ends as slice2 & ~slice135 & ~slice34.
        state.slice96 = (state.slice118 & ~state.slice34);
        // slice122 is folded into both paths before slice52 absorbs slice101 and slice62 absorbs
        // slice153.
        state.slice120 ^= state.slice89;
        state.slice122 ^= state.slice120;
        state.slice101 ^= state.slice122;
        state.slice52 ^= state.slice101;
        state.slice153 ^= state.slice122;
        state.slice62 ^= state.slice153;
        // (slice62 & ~slice0) ^ slice0 equals slice62 | slice0: where slice0 is 1 the XOR yields
        // 1, and where it is 0 it yields slice62.
        state.slice153 = (state.slice62 & ~state.slice0);
        state.slice153 ^= state.slice0;
        state.slice122 = (state.slice62 & state.slice0);
        // slice88 still holds slice45 ^ slice29 and slice129 its early value. This chain with
        // slice146 feeds slice70 and then slice22.
        state.slice88 |= state.slice37;
        state.slice88 ^= state.slice129;
        state.slice88 = (state.slice7 & ~state.slice88);

        state.slice88 ^= state.slice146;
        state.slice70 ^= state.slice88;
        state.slice22 ^= state.slice70;
        // slice98 starts from its entry value and goes through the same shape as above: OR
        // slice37, XOR, AND-NOT slice7, then a gate by slice61 and XOR with slice112. The result
        // updates slice4.
        state.slice98 |= state.slice37;
        state.slice98 ^= state.slice77;
        state.slice98 = (state.slice7 & ~state.slice98);
        state.slice98 ^= state.slice104;
        state.slice98 = (state.slice61 & ~state.slice98);
        state.slice98 ^= state.slice112;
        state.slice4 ^= state.slice98;
        // With slice4 and slice20 fixed, two-input masks are built. slice98 = slice4 & slice20.
        // slice112 and slice70 both equal slice20 & ~slice4. slice146 = slice4 ^ slice20 and
        // slice129 = slice4 | slice20. slice104 and slice101 both reduce to slice4 & ~slice20.
        state.slice98 = (state.slice4 & state.slice20);
        state.slice112 = (state.slice20 & ~state.slice98);
        state.slice104 = (state.slice4 & ~state.slice20);
        state.slice77 = (state.slice104 & ~state.slice36);
        state.slice70 = (state.slice20 & ~state.slice4);
        state.slice88 = (state.slice36 & state.slice70);
        state.slice146 = (state.slice4 ^ state.slice20);
        state.slice129 = (state.slice20 | state.slice4);
        state.slice101 = (state.slice129 & ~state.slice20);
        // slice139 is still slice45 & slice29 from the top. It is rebuilt through slice37,
        // slice113, slice7, slice103, slice61 and slice159, then accumulated into slice16.
        state.slice139 |= state.slice37;
        state.slice139 ^= state.slice113;
        state.slice139 = (state.slice139 & state.slice7);
        state.slice139 ^= state.slice103;
        state.slice139 = (state.slice139 & state.slice61);
        state.slice139 ^= state.slice159;
        state.slice16 ^= state.slice139;
        // slice107 is computed here but is only used when it absorbs slice115 much later, and no
        // step in between writes it.
        state.slice107 = (state.slice48 & ~state.slice107);
        state.slice107 ^= state.slice13;
        state.slice107 |= state.slice86;
        // slice111 and slice150 combine into slice15. The new slice15 then drives a group with
        // slice39, slice31, slice61 and slice23.
        state.slice111 = (state.slice48 & state.slice111);
        state.slice111 ^= state.slice110;
        state.slice150 ^= state.slice111;
        state.slice15 ^= state.slice150;
        state.slice150 = (state.slice15 ^ state.slice39);
        state.slice111 = (state.slice150 & state.slice31);
        state.slice111 ^= state.slice151;
        state.slice71 ^= state.slice111;
        // slice111 = slice15 & ~slice61 is read for slice151, slice110 and slice13 before being
        // ORed with slice39. ((slice111 & ~slice39) ^ slice111) & slice31 reduces to slice111 &
        // slice39 & slice31.
        state.slice111 = (state.slice15 & ~state.slice61);
        state.slice151 = (state.slice61 | state.slice111);
        state.slice151 &= ~state.slice39;
        state.slice110 = (state.slice111 & ~state.slice39);
        state.slice110 ^= state.slice111;
        state.slice110 &= state.slice31;
        state.slice13 = (state.slice111 ^ state.slice39);
        state.slice13 = (state.slice31 & state.slice13);
        

        state.slice111 |= state.slice39;
        state.slice139 = (state.slice15 ^ state.slice61);
        state.slice136 ^= state.slice139;
        // slice159 receives slice15 & ~slice39 twice. The first copy goes into slice68; the second
        // is extended with slice139, slice31, slice151 and slice23.
        state.slice159 = (state.slice15 & ~state.slice39);
        state.slice68 ^= state.slice159;
        state.slice68 &= ~state.slice23;
        state.slice159 = (state.slice15 & ~state.slice39);
        state.slice159 ^= state.slice139;
        state.slice159 &= state.slice31;
        state.slice159 ^= state.slice151;
        state.slice159 |= state.slice23;
        // slice151 = slice15 | slice61 first feeds slice103 and slice79. It is then extended with
        // slice39 and slice15 for the later slice142 step.
        state.slice151 = (state.slice15 | state.slice61);
        state.slice103 = (state.slice31 & ~state.slice151);
        state.slice103 ^= state.slice150;
        state.slice79 ^= state.slice103;
        state.slice151 |= state.slice39;
        state.slice151 ^= state.slice15;
        // slice103 = slice61 & ~slice15, so slice61 & ~slice103 equals slice61 & slice15.
        state.slice103 = (state.slice61 & ~state.slice15);
        state.slice150 = (state.slice61 & ~state.slice103);
        state.slice150 |= state.slice39;
        state.slice150 ^= state.slice103;
        state.slice150 &= state.slice31;
        state.slice150 ^= state.slice139;
        state.slice160 ^= state.slice150;
        state.slice76 ^= state.slice103;
        state.slice76 &= ~state.slice23;
        state.slice76 ^= state.slice110;
        state.slice76 = (state.slice7 & ~state.slice76);
        state.slice76 ^= state.slice79;
        state.slice32 ^= state.slice76;
        // After slice32 is updated, masks on slice16, slice32 and slice0 are built for the slice24
        // group. slice76 = slice32 & ~slice16, slice79 = slice32 & ~slice76 (slice32 & slice16),
        // slice164 = slice16 ^ slice32, and slice89 = slice16 | slice32.
        state.slice76 = (state.slice32 & ~state.slice16);
        state.slice79 = (state.slice32 & ~state.slice76);
        state.slice110 = (state.slice0 | state.slice32);
        state.slice150 = (state.slice32 & state.slice16);
        state.slice139 = (state.slice150 & state.slice0);
        state.slice113 = (state.slice16 | state.slice32);
        state.slice120 = (state.slice16 & ~state.slice32);
        state.slice89 = (state.slice120 | state.slice32);
        state.slice164 = (state.slice16 ^ state.slice32);
        state.slice157 = (state.slice0 | state.slice164);
        // slice103 still holds slice61 & ~slice15. ORed with slice39 it completes slice13, which
        // flows through slice142 and slice160 into slice50.
        state.slice103 |= state.slice39;
        state.slice13 ^= state.slice103;
        state.slice142 ^= state.slice13;
        state.slice142 = (state.slice7 & state.slice142);
        state.slice142 ^= state.slice160;
        state.slice50 ^= state.slice142;
        // slice142 = slice15 & slice61 updates slice111, which leads through slice94, gated by
        // slice7, and slice71 into slice28.
        state.slice142 = (state.slice15 & state.slice61);
        state.slice111 ^= state.slice142;
        state.slice111 |= state.slice31;
        state.slice111 ^= state.slice128;
        state.slice94 ^= state.slice111;
        state.slice94 = (state.slice94 & state.slice7);
        state.slice94 ^= state.slice71;
        state.slice28 ^= state.slice94;
        // slice28, slice6 and slice36 are combined into masks. slice160 and slice128 get the same
        // value, slice6 & ~slice28 & ~slice36, and are modified separately later.
        state.slice94 = (state.slice28 | state.slice6);
        state.slice94 = (state.slice36 & ~state.slice94);
        state.slice71 = (state.slice28 | state.slice36);
        state.slice111 = (state.slice28 | state.slice6);
        state.slice128 = (state.slice6 & ~state.slice28);
        state.slice160 = (state.slice128 & ~state.slice36);
        state.slice128 = (state.slice128 & ~state.slice36);
        state.slice13 = (state.slice6 & ~state.slice28);
        // slice142 still holds slice15 & slice61. Reduced by ~slice39, it yields slice103 for
        // slice68, and via slice151 and slice159 the rest of slice68 before slice54 is updated.
        state.slice142 = (state.slice142 & ~state.slice39);
        state.slice103 = (state.slice142 & state.slice31);
        state.slice103 ^= state.slice136;
        state.slice68 ^= state.slice103;
        state.slice68 = (state.slice7 & ~state.slice68);
        state.slice142 = (state.slice31 & ~state.slice142);
        state.slice142 ^= state.slice151;
        state.slice159 ^= state.slice142;
        state.slice68 ^= state.slice159;
        state.slice54 ^= state.slice68;
        state.slice68 = (state.slice54 & ~state.slice0);
        // slice115 = (slice48 & ~slice115) ^ slice95, from entry values, joins the slice107 held
        // since the slice48 group and updates slice19.
        state.slice115 = (state.slice48 & ~state.slice115);
        state.slice115 ^= state.slice95;
        state.slice107 ^= state.slice115;
        state.slice19 ^= state.slice107;
        // slice19 drives a block with slice3, slice11, slice35, slice91, slice92, slice116,
        // slice125, slice134, slice57 and slice27, updating slice108, slice126, slice161, slice75,
        // slice42, slice38 and slice24. slice103, slice95, slice142, slice159 and slice162 are
        // reassigned repeatedly, so each read depends on the order kept here.
        state.slice107 = (state.slice3 & ~state.slice19);
        state.slice107 ^= state.slice134;
        state.slice107 = (state.slice107 & ~state.slice11);
        state.slice162 |= state.slice19;
        state.slice162 ^= state.slice91;
        state.slice162 ^= state.slice11;
        state.slice115 = (state.slice92 & ~state.slice19);
        state.slice115 ^= state.slice116;
        state.slice95 = (state.slice19 | state.slice91);
        state.slice95 ^= state.slice3;
        state.slice108 ^= state.slice95;
        state.slice95 = (state.slice35 & ~state.slice19);
        state.slice95 ^= state.slice92;
        state.slice95 = (state.slice95 & state.slice11);
        state.slice159 = (state.slice19 | state.slice35);
        state.slice159 ^= state.slice91;
        state.slice159 |= state.slice11;
        state.slice142 = (state.slice19 | state.slice35);
        state.slice151 = (state.slice116 ^ state.slice19);
        state.slice151 = (state.slice11 & ~state.slice151);
        state.slice151 ^= state.slice142;
        state.slice151 |= state.slice57;
        state.slice142 = (state.slice3 & ~state.slice19);
        state.slice142 |= state.slice11;

        // (slice134 & ~slice19) ^ slice134 equals slice134 & slice19. slice126, slice107, slice95
        // and slice161 all take this value before slice103 is rebuilt.
        state.slice103 = (state.slice134 & ~state.slice19);
        state.slice103 ^= state.slice134;
        state.slice126 ^= state.slice103;
        state.slice126 |= state.slice57;
        state.slice107 ^= state.slice103;
        state.slice107 |= state.slice57;
        state.slice95 ^= state.slice103;
        state.slice95 = (state.slice95 & ~state.slice57);
        state.slice95 ^= state.slice19;
        state.slice95 = (state.slice27 & ~state.slice95);
        state.slice161 ^= state.slice103;
        state.slice103 = (state.slice11 | state.slice19);
        state.slice151 ^= state.slice103;
        state.slice151 = (state.slice27 & ~state.slice151);
        state.slice103 = (state.slice116 & ~state.slice19);
        state.slice103 ^= state.slice35;
        state.slice103 = (state.slice103 & state.slice11);
        state.slice103 ^= state.slice35;
        state.slice103 |= state.slice57;
        // slice136 = slice19 | slice91 reads slice91 before slice91 is overwritten below. It is
        // consumed when slice162 is rebuilt.
        state.slice136 = (state.slice19 | state.slice91);
        state.slice134 &= ~state.slice19;
        state.slice134 ^= state.slice92;
        state.slice75 ^= state.slice134;
        state.slice75 = (state.slice75 & ~state.slice57);
        state.slice75 ^= state.slice162;
        state.slice162 = (state.slice125 & ~state.slice19);
        state.slice162 ^= state.slice3;
        state.slice162 = (state.slice162 & state.slice11);
        state.slice162 ^= state.slice136;
        state.slice126 ^= state.slice162;
        state.slice116 &= ~state.slice19;
        state.slice116 ^= state.slice91;
        state.slice91 = (state.slice11 & ~state.slice116);
        state.slice91 ^= state.slice115;
        state.slice103 ^= state.slice91;
        state.slice151 ^= state.slice103;
        state.slice42 ^= state.slice151;
        state.slice142 ^= state.slice116;
        state.slice107 ^= state.slice142;
        state.slice95 ^= state.slice107;
        state.slice38 ^= state.slice95;
        state.slice163 |= state.slice19;
        state.slice163 ^= state.slice125;
        state.slice159 ^= state.slice163;
        state.slice159 &= ~state.slice57;
        state.slice159 ^= state.slice161;
        state.slice159 = (state.slice27 & ~state.slice159);
        state.slice159 ^= state.slice126;
        state.slice24 ^= state.slice159;
        // The updated slice24 joins slice2, slice135, slice149, slice32 and slice0 in the next
        // group. slice93 still holds slice135 | slice2, so it picks up slice2 | slice24 here
        // before slice158 absorbs it and is gated by ~slice32.
        state.slice159 = (state.slice2 | state.slice24);
        state.slice93 ^= state.slice159;
        state.slice158 ^= state.slice93;
        state.slice158 = (state.slice32 & ~state.slice158);
        state.slice159 |= state.slice135;
        state.slice159 |= state.slice149;
        // slice89 is still slice16 | slice32. ANDing with slice24 and XORing slice32 gives the
        // base that slice151 builds on with slice0.
        state.slice89 &= state.slice24;
        state.slice89 ^= state.slice32;
        state.slice126 = (state.slice135 | state.slice24);
        state.slice161 = (state.slice24 & state.slice120);
        state.slice125 = (state.slice2 ^ state.slice24);
        state.slice95 = (state.slice149 | state.slice125);
        state.slice107 = (state.slice125 & ~state.slice135);
        state.slice107 ^= state.slice2;
        state.slice142 = (state.slice125 ^ state.slice135);
        state.slice116 = (state.slice125 & ~state.slice135);
        state.slice151 = (state.slice24 & state.slice32);
        state.slice151 |= state.slice0;
        state.slice151 ^= state.slice89;
        // slice89 is reused as slice2 & ~slice24 and keeps that value for slice103, slice159 and
        // slice91 before its own chain through slice149, slice93 and slice32.
        state.slice89 = (state.slice2 & ~state.slice24);
        state.slice103 = (state.slice89 & ~state.slice135);
        state.slice103 = (state.slice103 & ~state.slice149);
        state.slice159 ^= state.slice89;
        state.slice159 = (state.slice32 & ~state.slice159);
        state.slice91 = (state.slice89 | state.slice24);
        state.slice115 = (state.slice91 ^ state.slice135);
        state.slice103 ^= state.slice115;
        state.slice89 = (state.slice89 & ~state.slice149);
        state.slice89 ^= state.slice93;
        state.slice89 = (state.slice32 & state.slice89);
        state.slice89 ^= state.slice103;
        state.slice103 = (state.slice24 & state.slice2);
        state.slice93 = (state.slice103 & ~state.slice149);
        state.slice93 ^= state.slice107;
        state.slice93 = (state.slice32 & ~state.slice93);
        state.slice115 = (state.slice103 & ~state.slice135);
        state.slice115 ^= state.slice103;
        state.slice95 ^= state.slice115;
        state.slice95 = (state.slice32 & ~state.slice95);
        state.slice115 = (state.slice115 & ~state.slice149);
        state.slice115 ^= state.slice126;
        state.slice93 ^= state.slice115;
        state.slice103 = (state.slice149 | state.slice103);
        state.slice103 ^= state.slice142;
        state.slice159 ^= state.slice103;
        // slice103 = slice164 ^ slice24 is parked here and read later, when slice142 and slice150
        // are finished, with no write to it in between.
        state.slice103 = (state.slice164 ^ state.slice24);
        state.slice142 = (state.slice24 & ~state.slice120);
        state.slice142 ^= state.slice150;
        state.slice115 = (state.slice24 & state.slice150);
        state.slice157 ^= state.slice115;
        state.slice115 = (state.slice24 & ~state.slice135);
        // slice140 still holds slice135 | slice2; XOR with slice24 makes it the base for slice126
        // and slice136.
        state.slice140 ^= state.slice24;
        state.slice126 = (state.slice149 & ~state.slice140);
        state.slice126 ^= state.slice107;
        state.slice95 ^= state.slice126;
        state.slice126 = (state.slice24 & ~state.slice164);
        state.slice126 ^= state.slice164;
        state.slice113 = (state.slice24 & ~state.slice113);
        state.slice113 ^= state.slice120;
        // slice107 = slice24 & ~slice2, so slice24 & ~slice107 equals slice24 & slice2.
        state.slice107 = (state.slice24 & ~state.slice2);
        state.slice162 = (state.slice24 & ~state.slice107);
        state.slice136 = (state.slice135 | state.slice162);
        state.slice136 ^= state.slice125;
        state.slice136 = (state.slice136 & ~state.slice149);
        state.slice136 ^= state.slice140;
        state.slice158 ^= state.slice136;
        state.slice116 ^= state.slice162;
        state.slice115 ^= state.slice162;
        state.slice162 = (state.slice107 & ~state.slice135);
        state.slice162 ^= state.slice107;
        state.slice136 = (state.slice32 & ~state.slice162);
        state.slice140 = (state.slice135 | state.slice107);
        state.slice140 ^= state.slice107;
        state.slice140 = (state.slice149 & ~state.slice140);
        state.slice140 ^= state.slice125;
        state.slice136 ^= state.slice140;
        state.slice140 = (state.slice149 | state.slice107);
        state.slice140 ^= state.slice115;
        state.slice140 = (state.slice32 & state.slice140);
        state.slice140 ^= state.slice162;
        state.slice107 = (state.slice135 | state.slice107);
        state.slice107 ^= state.slice91;
        state.slice107 = (state.slice149 | state.slice107);
        state.slice107 ^= state.slice116;
        state.slice107 ^= state.slice32;
        // slice76 and slice79 still hold slice32 & ~slice16 and slice32 & slice16. Each is
        // combined with slice24 and slice0 into terms that are gated by slice8 once slice8 is
        // updated.
        state.slice116 = (state.slice24 & ~state.slice76);
        state.slice116 ^= state.slice79;
        state.slice91 = (state.slice0 | state.slice116);
        state.slice91 ^= state.slice113;
        state.slice116 = (state.slice0 | state.slice116);
        state.slice116 ^= state.slice76;
        state.slice113 = (state.slice24 & ~state.slice32);
        state.slice113 ^= state.slice120;
        state.slice113 = (state.slice0 | state.slice113);
        state.slice113 ^= state.slice142;
        state.slice79 = (state.slice24 & ~state.slice79);
        state.slice79 ^= state.slice164;
        state.slice79 = (state.slice0 | state.slice79);
        state.slice79 ^= state.slice161;
        state.slice161 = (state.slice24 & ~state.slice32);
        state.slice161 ^= state.slice32;
        state.slice164 = (state.slice161 & ~state.slice0);
        state.slice164 ^= state.slice24;
        state.slice161 = (state.slice0 | state.slice161);
        state.slice76 = (state.slice24 & state.slice76);
        state.slice76 ^= state.slice32;
        state.slice161 ^= state.slice76;
        state.slice142 = (state.slice0 | state.slice76);
        state.slice142 ^= state.slice103;
        state.slice120 = (state.slice24 & ~state.slice32);
        state.slice120 = (state.slice0 | state.slice120);
        state.slice120 ^= state.slice126;
        state.slice150 = (state.slice24 & state.slice150);
        state.slice150 ^= state.slice16;
        state.slice150 = (state.slice0 & state.slice150);
        state.slice150 ^= state.slice103;
        // slice163 still holds the value built in the slice19 block. The slice87 chain with
        // slice57, slice108, slice27 and slice75 updates slice44.
        state.slice87 ^= state.slice163;
        state.slice87 |= state.slice57;
        state.slice87 ^= state.slice108;
        state.slice87 = (state.slice87 & state.slice27);
        state.slice87 ^= state.slice75;
        state.slice44 ^= state.slice87;
        // slice44 joins slice6, slice28 and slice36 in another mask group. Results are added into
        // slice71, slice160, slice128, slice72 and others that are consumed once slice60 is known.
        state.slice87 = (state.slice44 & ~state.slice6);
        state.slice75 = (state.slice6 & ~state.slice44);
        state.slice108 = (state.slice75 & ~state.slice28);
        state.slice108 ^= state.slice75;
        state.slice108 = (state.slice108 & ~state.slice36);
        state.slice75 = (state.slice75 & ~state.slice28);
        state.slice75 ^= state.slice87;
        state.slice163 = (state.slice75 & ~state.slice36);
        state.slice75 = (state.slice75 & ~state.slice36);
        state.slice103 = (state.slice44 ^ state.slice6);
        state.slice126 = (state.slice103 & ~state.slice28);
        state.slice162 = (state.slice44 & state.slice6);
        state.slice115 = (state.slice6 & ~state.slice162);
        state.slice71 ^= state.slice115;
        state.slice125 = (state.slice28 | state.slice115);
        state.slice125 ^= state.slice87;
        state.slice125 ^= state.slice36;
        state.slice111 ^= state.slice115;
        state.slice134 = (state.slice111 & ~state.slice36);
        state.slice75 ^= state.slice111;
        state.slice13 ^= state.slice162;
        state.slice160 ^= state.slice13;
        state.slice92 = (state.slice162 & ~state.slice28);
        state.slice92 = (state.slice92 & ~state.slice36);
        state.slice92 ^= state.slice115;
        state.slice115 = (state.slice28 | state.slice162);
        state.slice67 = (state.slice6 | state.slice44);
        state.slice114 = (state.slice67 & ~state.slice28);
        state.slice123 = (state.slice28 | state.slice67);
        state.slice123 ^= state.slice67;
        state.slice123 ^= state.slice36;
        state.slice59 = (state.slice28 | state.slice67);
        state.slice59 ^= state.slice87;
        // slice72 still holds slice6 | slice36 from much earlier; this XOR is its first change
        // since then.
        state.slice72 ^= state.slice59;
        state.slice59 = (state.slice67 & ~state.slice28);
        state.slice59 ^= state.slice162;
        state.slice59 = (state.slice59 & ~state.slice36);
        state.slice87 = (state.slice67 & ~state.slice6);
        state.slice163 ^= state.slice87;
        state.slice126 ^= state.slice87;
        state.slice128 ^= state.slice126;
        state.slice126 = (state.slice36 & ~state.slice126);
        state.slice126 ^= state.slice111;
        state.slice111 = (state.slice28 | state.slice87);
        state.slice111 ^= state.slice162;
        state.slice134 ^= state.slice111;
        state.slice114 ^= state.slice87;
        state.slice114 |= state.slice36;
        state.slice114 ^= state.slice13;
        state.slice67 = (state.slice28 | state.slice67);
        state.slice67 ^= state.slice103;
        state.slice59 ^= state.slice67;
        // slice48 = (slice78 & slice48) ^ slice69 uses entry values. The result updates slice86,
        // which joins slice131 (held since the slice48 group) and updates slice1.
        state.slice48 = (state.slice78 & state.slice48);
        state.slice48 ^= state.slice69;
        state.slice86 |= state.slice48;
        state.slice86 ^= state.slice131;
        state.slice1 ^= state.slice86;
        // slice1 is combined with slice17, slice25, slice33, slice9 and slice63. slice133 from
        // near the top, and slice85 and slice73 from the slice25 chain, are picked up again here.
        state.slice86 = (state.slice17 & state.slice1);
        state.slice131 = (state.slice17 & ~state.slice86);
        state.slice131 |= state.slice25;
        state.slice131 = (state.slice33 & state.slice131);
        state.slice73 ^= state.slice86;
        state.slice73 = (state.slice33 & ~state.slice73);
        state.slice133 ^= state.slice73;
        state.slice133 |= state.slice63;
        state.slice73 = (state.slice86 & ~state.slice25);
        state.slice73 ^= state.slice86;
        state.slice86 = (state.slice33 & state.slice73);
        state.slice73 = (state.slice33 & ~state.slice73);
        state.slice48 = (state.slice1 ^ state.slice17);
        // slice69 and slice78 both start as slice25 | slice48, and (slice25 | slice48) ^ slice48
        // equals slice25 & ~slice48.
        state.slice69 = (state.slice25 | state.slice48);
        state.slice78 = (state.slice25 | state.slice48);
        state.slice78 ^= state.slice48;
        state.slice78 = (state.slice33 & ~state.slice78);
        state.slice67 = (state.slice48 & ~state.slice25);
        state.slice67 ^= state.slice48;
        state.slice86 ^= state.slice67;
        state.slice131 ^= state.slice67;
        state.slice85 ^= state.slice48;
        state.slice78 ^= state.slice85;
        state.slice78 |= state.slice9;
        state.slice78 ^= state.slice131;
        state.slice78 |= state.slice63;
        state.slice131 = (state.slice33 & state.slice85);
        state.slice85 = (state.slice85 & ~state.slice33);
        state.slice48 = (state.slice25 | state.slice48);
        state.slice48 ^= state.slice1;
        state.slice67 = (state.slice1 & ~state.slice17);
        state.slice67 ^= state.slice25;
        state.slice85 ^= state.slice67;
        state.slice103 = (state.slice25 | state.slice1);
        state.slice103 = (state.slice33 & ~state.slice103);
        state.slice103 ^= state.slice48;
        state.slice103 = (state.slice103 & ~state.slice9);
        state.slice48 = (state.slice1 | state.slice17);
        state.slice13 = (state.slice33 & state.slice48);
        state.slice13 ^= state.slice67;
        state.slice103 ^= state.slice13;
        state.slice48 = (state.slice48 & ~state.slice17);
        state.slice131 ^= state.slice48;
        state.slice131 |= state.slice9;
        state.slice131 ^= state.slice86;
        state.slice131 = (state.slice63 & state.slice131);
        // slice65 = (slice65 | slice1) ^ slice97 updates slice60, after which slice65 is reused as
        // slice38 | slice60.
        state.slice65 |= state.slice1;
        state.slice65 ^= state.slice97;
        state.slice60 ^= state.slice65;
        // slice60 gates the masks parked by the slice44 group. The results flow into slice3,
        // slice23 and slice5, and slice115 also gets slice17 XORed in.
        state.slice65 = (state.slice38 | state.slice60);
        state.slice128 = (state.slice60 & ~state.slice128);
        state.slice128 ^= state.slice75;
        state.slice71 = (state.slice60 & state.slice71);
        state.slice71 ^= state.slice108;
        state.slice71 |= state.slice52;
        state.slice108 = (state.slice60 & ~state.slice22);
        state.slice75 = (state.slice22 | state.slice108);
        state.slice94 = (state.slice60 & ~state.slice94);
        state.slice94 ^= state.slice134;
        state.slice115 = (state.slice60 & ~state.slice115);
        state.slice115 ^= state.slice163;
        state.slice115 |= state.slice52;
        state.slice163 = (state.slice22 | state.slice60);
        state.slice92 = (state.slice60 & state.slice92);
        state.slice92 ^= state.slice125;
        state.slice71 ^= state.slice92;
        state.slice3 ^= state.slice71;
        state.slice59 = (state.slice60 & ~state.slice59);
        state.slice59 ^= state.slice126;
        state.slice115 ^= state.slice59;
        state.slice115 ^= state.slice17;
        state.slice59 = (state.slice60 & state.slice22);
        state.slice126 = (state.slice22 & ~state.slice60);
        state.slice71 = (state.slice38 & ~state.slice126);
        state.slice92 = (state.slice22 & ~state.slice126);
        state.slice72 = (state.slice60 & state.slice72);
        state.slice72 ^= state.slice123;
        state.slice72 |= state.slice52;
        state.slice72 ^= state.slice94;
        state.slice23 ^= state.slice72;
        state.slice160 = (state.slice60 & state.slice160);
        state.slice160 ^= state.slice114;
        state.slice160 &= ~state.slice52;
        state.slice160 ^= state.slice128;
        state.slice5 ^= state.slice160;
        state.slice160 = (state.slice60 ^ state.slice22);
        // slice127 = (slice127 | slice1) ^ slice80 updates slice10 before slice127 and slice80 are
        // reused as temporaries on slice1, slice25 and slice33.
        state.slice127 |= state.slice1;
        state.slice127 ^= state.slice80;
        state.slice10 ^= state.slice127;
        state.slice127 = (state.slice1 & ~state.slice25);
        state.slice127 ^= state.slice17;
        state.slice73 ^= state.slice127;
        // (slice25 | slice1) ^ slice1 equals slice25 & ~slice1.
        state.slice127 = (state.slice25 | state.slice1);
        state.slice127 ^= state.slice1;
        state.slice80 = (state.slice33 & ~state.slice127);
        state.slice80 ^= state.slice69;
        state.slice80 |= state.slice9;

        // slice137 = (slice137 | slice1) ^ slice152 updates slice8, which then gates the terms
        // prepared in the slice24 group.
        state.slice137 |= state.slice1;

        state.slice137 ^= state.slice152;
        state.slice8 ^= state.slice137;
        state.slice151 = (state.slice8 & state.slice151);
        state.slice151 ^= state.slice116;
        state.slice151 = (state.slice62 & state.slice151);
        state.slice157 = (state.slice8 & state.slice157);
        state.slice157 ^= state.slice79;
        state.slice157 |= state.slice62;
        state.slice76 = (state.slice8 & state.slice76);
        state.slice76 ^= state.slice139;
        state.slice76 |= state.slice62;
        state.slice120 = (state.slice8 & state.slice120);
        state.slice120 ^= state.slice91;
        state.slice120 = (state.slice120 & ~state.slice62);
        state.slice161 = (state.slice8 & state.slice161);
        state.slice161 ^= state.slice113;
        state.slice76 ^= state.slice161;
        state.slice41 ^= state.slice76;
        state.slice164 = (state.slice8 & ~state.slice164);
        state.slice164 ^= state.slice142;
        state.slice157 ^= state.slice164;
        state.slice27 ^= state.slice157;
        // (slice5 & ~slice27) ^ slice5 equals slice5 & slice27.
        state.slice157 = (state.slice5 & ~state.slice27);
        state.slice157 ^= state.slice5;
        state.slice142 = (state.slice27 | state.slice5);
        state.slice76 = (state.slice5 ^ state.slice27);
        state.slice161 = (state.slice5 & ~state.slice27);
        state.slice151 ^= state.slice164;
        state.slice31 ^= state.slice151;
        state.slice110 = (state.slice8 & state.slice110);
        state.slice110 ^= state.slice150;
        state.slice120 ^= state.slice110;
        state.slice84 ^= state.slice120;
        state.slice120 = (state.slice5 | state.slice84);
        state.slice110 = (state.slice5 & ~state.slice84);
        // slice64 = (slice64 & ~slice1) ^ slice145 updates slice58. slice42, slice34, slice50 and
        // slice58 then form masks that are consumed after slice26 changes.
        state.slice64 &= ~state.slice1;
        state.slice64 ^= state.slice145;
        state.slice58 ^= state.slice64;
        state.slice64 = (state.slice42 & state.slice58);
        state.slice145 = (state.slice34 ^ state.slice58);
        state.slice150 = (state.slice42 & state.slice145);
        state.slice151 = (state.slice34 & ~state.slice58);
        state.slice164 = (state.slice58 | state.slice151);
        state.slice113 = (state.slice34 | state.slice58);
        state.slice91 = (state.slice58 & ~state.slice34);
        // slice91 = slice58 & ~slice34, so slice58 & ~slice91 equals slice58 & slice34.
        state.slice139 = (state.slice58 & ~state.slice91);
        state.slice79 = (state.slice50 & ~state.slice91);
        // slice116 = slice1 & ~slice25 is first used for slice137 and slice133, which update
        // slice40, and is used again later for the slice26 update.
        state.slice116 = (state.slice1 & ~state.slice25);
        state.slice137 = (state.slice116 & ~state.slice33);
        state.slice137 |= state.slice9;
        state.slice137 ^= state.slice85;
        state.slice133 ^= state.slice137;
        state.slice40 ^= state.slice133;
        // slice140 still holds its last value from the slice24 group; gated by slice40 it updates
        // slice15.
        state.slice140 = (state.slice40 & ~state.slice140);
        state.slice140 ^= state.slice136;
        state.slice15 ^= state.slice140;
        state.slice140 = (state.slice15 & ~state.slice23);
        state.slice136 = (state.slice31 | state.slice15);
        state.slice133 = (state.slice15 & state.slice23);
        state.slice89 = (state.slice40 & ~state.slice89);
        state.slice89 ^= state.slice158;
        state.slice89 ^= state.slice1;
        state.slice158 = (state.slice89 & state.slice115);
        state.slice95 = (state.slice40 & ~state.slice95);
        state.slice95 ^= state.slice107;
        state.slice37 ^= state.slice95;
        state.slice95 = (state.slice37 & ~state.slice5);
        state.slice107 = (state.slice5 | state.slice37);
        state.slice93 = (state.slice40 & state.slice93);
        state.slice93 ^= state.slice159;
        state.slice19 ^= state.slice93;
        state.slice93 = (state.slice19 & ~state.slice27);
        state.slice159 = (state.slice27 | state.slice19);
        // slice116 still holds slice1 & ~slice25. This chain, combined with slice131, updates
        // slice26.
        state.slice116 = (state.slice33 & state.slice116);
        state.slice116 ^= state.slice127;
        state.slice116 |= state.slice9;
        state.slice116 ^= state.slice73;
        state.slice131 ^= state.slice116;
        state.slice26 ^= state.slice131;
        // slice26 is combined with slice34, slice42, slice50, slice58, slice135, slice2, slice105
        // and slice10. This group updates slice7, slice21, slice57 and slice47, and feeds
        // slice134.
        state.slice131 = (state.slice26 & ~state.slice113);
        state.slice131 = (state.slice42 & state.slice131);
        state.slice73 = (state.slice26 & ~state.slice58);
        state.slice73 = (state.slice42 | state.slice73);
        state.slice113 ^= state.slice26;
        state.slice131 ^= state.slice113;
        state.slice127 = (state.slice26 & state.slice34);
        state.slice127 ^= state.slice58;
        state.slice127 = (state.slice42 & state.slice127);
        state.slice137 = (state.slice26 & ~state.slice91);
        state.slice137 ^= state.slice151;
        state.slice85 = (state.slice42 & state.slice137);
        state.slice85 ^= state.slice139;
        state.slice152 = (state.slice26 & state.slice164);
        state.slice152 ^= state.slice34;
        state.slice64 ^= state.slice152;
        state.slice64 = (state.slice50 & state.slice64);
        // slice69 and slice152 both start as slice2 | slice135 | slice26; slice152 is then XORed
        // with slice26.
        state.slice152 = (state.slice135 | state.slice26);
        state.slice69 = (state.slice2 | state.slice152);
        state.slice152 = (state.slice2 | state.slice152);
        state.slice152 ^= state.slice26;
        state.slice128 = (state.slice26 & ~state.slice34);
        state.slice128 ^= state.slice145;
        state.slice114 = (state.slice42 & state.slice128);
        state.slice128 = (state.slice128 & ~state.slice42);
        state.slice72 = (state.slice26 & ~state.slice139);
        state.slice72 ^= state.slice58;
        state.slice94 = (state.slice26 & state.slice135);
        state.slice123 = (state.slice94 & ~state.slice34);
        state.slice123 ^= state.slice118;
        state.slice123 = (state.slice123 & ~state.slice105);
        state.slice125 = (state.slice94 & ~state.slice2);
        state.slice134 = (state.slice94 ^ state.slice2);
        state.slice134 |= state.slice34;
        state.slice134 ^= state.slice94;
        state.slice134 |= state.slice105;
        state.slice97 = (state.slice26 & ~state.slice91);
        state.slice97 ^= state.slice91;
        state.slice97 = (state.slice97 & ~state.slice42);
        state.slice97 ^= state.slice137;
        state.slice79 ^= state.slice97;
        state.slice97 = (state.slice135 ^ state.slice26);
        state.slice69 ^= state.slice97;
        state.slice137 = (state.slice34 & state.slice69);
        state.slice137 |= state.slice105;
        state.slice69 = (state.slice34 & ~state.slice69);
        state.slice86 = (state.slice2 | state.slice97);
        state.slice48 = (state.slice86 | state.slice34);
        state.slice48 ^= state.slice152;
        state.slice134 ^= state.slice48;
        state.slice134 &= state.slice10;
        state.slice86 &= ~state.slice34;
        state.slice48 = (state.slice26 & ~state.slice135);
        state.slice96 ^= state.slice48;
        state.slice96 = (state.slice96 & ~state.slice105);
        state.slice152 = (state.slice48 ^ state.slice2);
        state.slice48 = (state.slice26 & ~state.slice48);
        state.slice48 |= state.slice2;
        state.slice48 ^= state.slice94;
        state.slice48 = (state.slice34 & ~state.slice48);
        state.slice48 ^= state.slice97;
        state.slice13 = (state.slice26 & state.slice91);
        state.slice13 ^= state.slice91;
        state.slice13 = (state.slice42 & ~state.slice13);
        state.slice13 ^= state.slice113;
        state.slice64 ^= state.slice13;
        state.slice13 = (state.slice26 & ~state.slice34);
        state.slice13 ^= state.slice58;
        state.slice128 ^= state.slice13;
        state.slice128 = (state.slice50 & ~state.slice128);
        state.slice113 = (state.slice42 & ~state.slice13);
        state.slice113 ^= state.slice72;
        state.slice113 = (state.slice50 & state.slice113);
        state.slice72 = (state.slice26 & ~state.slice145);
        state.slice72 ^= state.slice145;
        state.slice150 ^= state.slice72;
        state.slice150 = (state.slice50 & ~state.slice150);
        state.slice150 ^= state.slice85;
        state.slice150 |= state.slice4;
        state.slice72 = (state.slice42 & ~state.slice72);
        state.slice85 = (state.slice26 & ~state.slice151);
        state.slice85 ^= state.slice145;
        state.slice85 |= state.slice42;
        state.slice85 ^= state.slice13;
        state.slice113 ^= state.slice85;
        state.slice150 ^= state.slice113;
        state.slice7 ^= state.slice150;
        // slice136 is still slice31 | slice15, so this gives slice7 & (slice31 | slice15).
        state.slice136 = (state.slice7 & state.slice136);
        state.slice150 = (state.slice26 & ~state.slice34);
        state.slice150 ^= state.slice139;
        state.slice139 = (state.slice42 & ~state.slice150);
        state.slice139 ^= state.slice150;
        state.slice150 = (state.slice26 & state.slice58);
        state.slice150 ^= state.slice145;
        state.slice145 = (state.slice42 & state.slice150);
        state.slice145 ^= state.slice34;
        state.slice145 = (state.slice50 & state.slice145);
        state.slice145 ^= state.slice127;
        state.slice145 |= state.slice4;
        state.slice73 ^= state.slice150;
        state.slice128 ^= state.slice73;
        state.slice145 ^= state.slice128;
        state.slice21 ^= state.slice145;
        // After slice21 is updated, slice145 = slice37 & ~slice21, and slice128 = slice37 &
        // ~slice145 equals slice37 & slice21.
        state.slice145 = (state.slice37 & ~state.slice21);
        state.slice128 = (state.slice37 & ~state.slice145);
        state.slice107 ^= state.slice145;
        state.slice107 &= ~state.slice84;
        state.slice107 ^= state.slice21;
        state.slice73 = (state.slice5 | state.slice145);
        state.slice73 ^= state.slice37;
        state.slice73 |= state.slice84;
        state.slice150 = (state.slice5 | state.slice145);
        state.slice127 = (state.slice145 & ~state.slice5);
        state.slice113 = (state.slice21 & ~state.slice37);
        state.slice85 = (state.slice5 | state.slice113);
        state.slice13 = (state.slice5 | state.slice113);
        state.slice13 ^= state.slice128;
        state.slice128 = (state.slice37 | state.slice113);
        state.slice85 ^= state.slice128;
        state.slice85 |= state.slice84;
        state.slice128 &= ~state.slice5;
        state.slice128 ^= state.slice21;
        state.slice85 ^= state.slice128;
        state.slice113 &= ~state.slice5;
        state.slice113 ^= state.slice145;
        state.slice110 ^= state.slice113;
        state.slice113 = (state.slice37 | state.slice21);
        state.slice95 ^= state.slice113;
        state.slice113 = (state.slice84 & ~state.slice95);
        state.slice113 ^= state.slice21;
        state.slice73 ^= state.slice95;
        // slice95 is reused as slice21 ^ slice5 after its earlier value was consumed by slice113
        // and slice73.
        state.slice95 = (state.slice21 ^ state.slice5);
        state.slice145 = (state.slice95 | state.slice84);
        state.slice145 ^= state.slice127;
        state.slice95 |= state.slice84;
        state.slice95 ^= state.slice13;
        state.slice13 = (state.slice21 ^ state.slice37);
        state.slice150 ^= state.slice13;
        state.slice120 ^= state.slice150;
        state.slice150 = (state.slice26 & state.slice164);
        state.slice72 ^= state.slice150;
        state.slice72 = (state.slice50 & state.slice72);
        state.slice72 ^= state.slice131;
        state.slice72 &= ~state.slice4;
        state.slice72 ^= state.slice79;
        state.slice57 ^= state.slice72;
        // After slice57 is updated, slice72 and slice79 both get slice57 & ~slice41, and slice131,
        // slice150 and slice128 all get slice57 & slice41. slice127 gets slice3 & (slice41 ^
        // slice57).
        state.slice72 = (state.slice57 & ~state.slice41);
        state.slice79 = (state.slice57 & ~state.slice41);
        state.slice131 = (state.slice57 & state.slice41);
        state.slice150 = (state.slice57 & state.slice41);
        state.slice13 = (state.slice57 & state.slice3);
        state.slice127 = (state.slice41 ^ state.slice57);
        state.slice127 = (state.slice3 & state.slice127);
        state.slice128 = (state.slice57 & state.slice41);
        // slice164 is slice58 | slice34 here, with slice151 being slice34 & ~slice58. This chain
        // through slice50, slice139 and slice4 updates slice47.
        state.slice164 = (state.slice26 & state.slice164);
        state.slice164 ^= state.slice151;
        state.slice114 ^= state.slice164;
        state.slice114 = (state.slice50 & ~state.slice114);
        state.slice114 ^= state.slice139;
        state.slice114 &= ~state.slice4;
        state.slice114 ^= state.slice64;
        state.slice47 ^= state.slice114;
        // slice114 = slice135 & ~slice26, so slice64 = slice114 | slice26 equals slice135 |
        // slice26.
        state.slice114 = (state.slice135 & ~state.slice26);
        state.slice64 = (state.slice114 | state.slice26);
        state.slice139 = (state.slice64 & ~state.slice2);
        state.slice139 ^= state.slice135;
        state.slice86 ^= state.slice139;
        state.slice137 ^= state.slice86;
        state.slice134 ^= state.slice137;
        state.slice134 ^= state.slice25;
        // slice134 has taken slice137 and slice25. slice137 and slice164 both become slice115 |
        // slice134, and slice86 and slice151 both become slice134 & ~slice115.
        state.slice137 = (state.slice115 | state.slice134);
        state.slice86 = (state.slice134 & ~state.slice115);
        state.slice164 = (state.slice115 | state.slice134);
        state.slice151 = (state.slice134 & ~state.slice115);
        state.slice69 ^= state.slice139;
        state.slice64 = (state.slice64 & ~state.slice2);
        state.slice64 = (state.slice64 & ~state.slice34);
        state.slice64 ^= state.slice125;
        state.slice64 = (state.slice10 & ~state.slice64);
        state.slice141 ^= state.slice114;
        state.slice141 |= state.slice34;
        state.slice141 ^= state.slice2;
        state.slice141 |= state.slice105;
        // slice125 is used three times. First (slice2 | slice114) ^ slice135 feeds slice91 and
        // slice141. Then (slice114 & ~slice2) ^ slice114, which equals slice114 & slice2, leads
        // into slice123.
        state.slice125 = (state.slice2 | state.slice114);
        state.slice125 ^= state.slice135;
        state.slice91 = (state.slice34 & state.slice125);
        state.slice91 ^= state.slice152;
        state.slice91 = (state.slice91 & ~state.slice105);
        state.slice91 ^= state.slice48;
        state.slice125 &= ~state.slice34;
        state.slice125 ^= state.slice97;
        state.slice141 ^= state.slice125;
        state.slice125 = (state.slice114 & ~state.slice2);
        state.slice125 ^= state.slice114;
        state.slice125 = (state.slice34 & state.slice125);
        state.slice125 ^= state.slice118;
        state.slice123 ^= state.slice125;
        state.slice123 = (state.slice10 & ~state.slice123);
        state.slice123 ^= state.slice91;
        // slice39 is the last field updated by accumulation. The remaining masks on slice39 and
        // slice31, and on slice2, slice114 and slice97, stay in the state after transform returns.
        state.slice39 ^= state.slice123;
        // slice123 and slice125 both get slice39 & ~slice31, and slice118 and slice48 both get
        // slice39 & slice31.
        state.slice123 = (state.slice39 & ~state.slice31);
        state.slice91 = (state.slice31 ^ state.slice39);
        state.slice125 = (state.slice39 & ~state.slice31);
        state.slice118 = (state.slice39 & state.slice31);        
        state.slice48 = (state.slice39 & state.slice31);
        // slice67 gets (slice2 | slice114) ^ slice97, the same expression slice125 held before it
        // was reused above.
        state.slice67 = (state.slice2 | state.slice114);
        state.slice67 ^= state.slice97;
	}
}
