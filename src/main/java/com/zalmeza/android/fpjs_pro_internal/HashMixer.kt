/*
 * Maps each of a fixed set of singleton keys to a table index and turns that index into a string
 * by decoding a byte array from EncodedStringTable.values with a lazily created Cipher2. A caller
 * invokes lookupString() on a key: it gets the cipher through RuntimeHelper.getLazyEntry(), then
 * calls ordinal() for the index, decodes the bytes and builds a UTF-8 string. Every step also
 * advances shared mod-128 counters: sequenceA and sequenceB in the companion, and sequence and
 * sequenceSeed in RuntimeHelper. Several steps throw NullPointerException on a given parity of
 * those counters, so the order of these calls and the counter values decide whether a lookup
 * succeeds. RuntimeHelper also keeps a total-memory reading that it refreshes only on some calls.
 */
package com.zalmeza.android.fpjs_pro_internal

import unnamed.MiscCallbacks

/**
 * Every key is a nested object subclass, so each key is a single shared instance. A key's place in
 * the table comes only from its branch in ordinal(), not from where its object is declared below.
 * Adding a key therefore needs three things: a new object, a matching branch in ordinal() and a
 * byte array at that index in EncodedStringTable.values. If any of them is missing, the lookup
 * either reaches the fallthrough at the end of ordinal() or reads the wrong slot.
 */
sealed class HashMixer {

    // Position of this key in the encoded string table.
    fun ordinal(): Int {
        // The checks run top to bottom and stop at the first match, so a key near the end, such as
        // Entry468, is compared about 469 times. Since the subclasses are objects, == here matches
        // only the same singleton. Most branches return the number in the key's name. A few
        // branches also write sequenceA or sequenceB first, and some of those can return another
        // number depending on parity. lookupString() relies on the returned value as a direct
        // index into EncodedStringTable.values.
        if (this == Entry0) {
            return 0
        }
        if (this == Entry1) {
            return 1
        }
        if (this == Entry2) {
            return 2
        }
        if (this == Entry3) {
            return 3
        }
        if (this == Entry4) {
            return 4
        }
        if (this == Entry5) {
            return 5
        }
        if (this == Entry6) {
            return 6
        }
        if (this == Entry7) {
            return 7
        }
        if (this == Entry8) {
            return 8
        }
        if (this == Entry9) {
            return 9
        }
        if (this == Entry10) {
            return 10
        }
        if (this == Entry11) {
            return 11
        }
        if (this == Entry12) {
            return 12
        }
        if (this == Entry13) {
            return 13
        }
        if (this == Entry14) {
            return 14
        }
        if (this == Entry15) {
            return 15
        }
        if (this == Entry16) {
            return 16
        }
        if (this == Entry17) {
            return 17
        }
        if (this == Entry18) {
            return 18
        }
        if (this == Entry19) {
            return 19
        }
        if (this == Entry20) {
            return 20
        }
        if (this == Entry21) {
            return 21
        }
        if (this == Entry22) {
            return 22
        }
        if (this == Entry23) {
            return 23
        }
        if (this == Entry24) {
            return 24
        }
        if (this == Entry25) {
            return 25
        }
        if (this == Entry26) {
            return 26
        }
        if (this == Entry27) {
            return 27
        }
        if (this == Entry28) {
            return 28
        }
        if (this == Entry29) {
            return 29
        }
        if (this == Entry30) {
            return 30
        }
        if (this == Entry31) {
            return 31
        }
        if (this == Entry32) {
            return 32
        }
        if (this == Entry33) {
            return 33
        }
        if (this == Entry34) {
            return 34
        }
        if (this == Entry35) {
            return 35
        }
        if (this == Entry36) {
            return 36
        }
        if (this == Entry37) {
            return 37
        }
        if (this == Entry38) {
            return 38
        }
        if (this == Entry39) {
            return 39
        }
        if (this == Entry40) {
            return 40
        }
        if (this == Entry41) {
            return 41
        }
        if (this == Entry42) {
            return 42
        }
        if (this == Entry43) {
            return 43
        }
        if (this == Entry44) {
            return 44
        }
        if (this == Entry45) {
            return 45
        }
        if (this == Entry46) {
            return 46
        }
        if (this == Entry47) {
            return 47
        }
        if (this == Entry48) {
            return 48
        }
        if (this == Entry49) {
            return 49
        }
        if (this == Entry50) {
            return 50
        }
        if (this == Entry51) {
            return 51
        }
        if (this == Entry52) {
            return 52
        }
        if (this == Entry53) {
            return 53
        }
        if (this == Entry54) {
            // The new sequenceB is derived from the current sequenceA, and the same sum then picks
            // the result. With the initial sequenceA of 0 and a direct call, sequenceB becomes 37,
            // which is odd, so the branch returns 54. Called from lookupString(), sequenceA has
            // already been set to 24 by getLazyEntry(), so sequenceB becomes 61, which is also
            // odd, and the result is again 54.
            sequenceB = (sequenceA + 37) % 128
            // Only an even (sequenceA + 37) % 128 leads to 124, and that needs an odd sequenceA.
            // As long as only this file's methods write the counters, sequenceA stays even. It
            // starts at 0, getLazyEntry() sets it to sequenceB + 23, and the ordinal() branches
            // set it to sequenceB + 37 or sequenceB + 15, with sequenceB odd in each case. Under
            // that condition this branch returns 54.
            if ((sequenceA + 37) % 128 % 2 == 0) {
                return 124
            }
            return 54
        }
        if (this == Entry55) {
            return 55
        }
        if (this == Entry56) {
            return 56
        }
        if (this == Entry57) {
            return 57
        }
        if (this == Entry58) {
            return 58
        }
        if (this == Entry59) {
            return 59
        }
        if (this == Entry60) {
            return 60
        }
        if (this == Entry61) {
            return 61
        }
        if (this == Entry62) {
            return 62
        }
        if (this == Entry63) {
            return 63
        }
        if (this == Entry64) {
            return 64
        }
        if (this == Entry65) {
            return 65
        }
        if (this == Entry66) {
            return 66
        }
        if (this == Entry67) {
            return 67
        }
        if (this == Entry68) {
            return 68
        }
        if (this == Entry69) {
            return 69
        }
        if (this == Entry70) {
            return 70
        }
        if (this == Entry71) {
            return 71
        }
        if (this == Entry72) {
            return 72
        }
        if (this == Entry73) {
            return 73
        }
        if (this == Entry74) {
            return 74
        }
        if (this == Entry75) {
            return 75
        }
        if (this == Entry76) {
            return 76
        }
        if (this == Entry77) {
            return 77
        }
        if (this == Entry78) {
            // This is the same pattern as Entry54, with 95 added. With sequenceA at 24, as it
            // stands during the first lookupString(), the sum is 119, which is odd, so the branch
            // stores 119 in sequenceB and returns 78. The result 122 needs an odd sequenceA.
            sequenceB = (sequenceA + 95) % 128
            if ((sequenceA + 95) % 128 % 2 == 0) {
                return 122
            }
            return 78
        }
        if (this == Entry79) {
            return 79
        }
        if (this == Entry80) {
            return 80
        }
        if (this == Entry81) {
            return 81
        }
        if (this == Entry82) {
            return 82
        }
        if (this == Entry83) {
            return 83
        }
        if (this == Entry84) {
            return 84
        }
        if (this == Entry85) {
            return 85
        }
        if (this == Entry86) {
            return 86
        }
        if (this == Entry87) {
            return 87
        }
        if (this == Entry88) {
            return 88
        }
        if (this == Entry89) {
            return 89
        }
        if (this == Entry90) {
            return 90
        }
        if (this == Entry91) {
            return 91
        }
        if (this == Entry92) {
            return 92
        }
        if (this == Entry93) {
            return 93
        }
        if (this == Entry94) {
            return 94
        }
        if (this == Entry95) {
            return 95
        }
        if (this == Entry96) {
            return 96
        }
        if (this == Entry97) {
            return 97
        }
        if (this == Entry98) {
            return 98
        }
        if (this == Entry99) {
            return 99
        }
        if (this == Entry100) {
            return 100
        }
        if (this == Entry101) {
            return 101
        }
        if (this == Entry102) {
            return 102
        }
        if (this == Entry103) {
            return 103
        }
        if (this == Entry104) {
            return 104
        }
        if (this == Entry105) {
            return 105
        }
        if (this == Entry106) {
            return 106
        }
        if (this == Entry107) {
            return 107
        }
        if (this == Entry108) {
            return 108
        }
        if (this == Entry109) {
            return 109
        }
        if (this == Entry110) {
            return 110
        }
        if (this == Entry111) {
            return 111
        }
        if (this == Entry112) {
            return 112
        }
        if (this == Entry113) {
            return 113
        }
        if (this == Entry114) {
            return 114
        }
        if (this == Entry115) {
            return 115
        }
        if (this == Entry116) {
            return 116
        }
        if (this == Entry117) {
            return 117
        }
        if (this == Entry118) {
            return 118
        }
        if (this == Entry119) {
            return 119
        }
        if (this == Entry120) {
            return 120
        }
        if (this == Entry121) {
            return 121
        }
        if (this == Entry122) {
            return 122
        }
        if (this == Entry123) {
            return 123
        }
        if (this == Entry124) {
            return 124
        }
        if (this == Entry125) {
            return 125
        }
        if (this == Entry126) {
            return 126
        }
        if (this == Entry127) {
            return 127
        }
        if (this == Entry128) {
            return 128
        }
        if (this == Entry129) {
            return 129
        }
        if (this == Entry130) {
            return 130
        }
        if (this == Entry131) {
            return 131
        }
        if (this == Entry132) {
            return 132
        }
        if (this == Entry133) {
            return 133
        }
        if (this == Entry134) {
            return 134
        }
        if (this == Entry135) {
            return 135
        }
        if (this == Entry136) {
            return 136
        }
        if (this == Entry137) {
            return 137
        }
        if (this == Entry138) {
            return 138
        }
        if (this == Entry139) {
            return 139
        }
        if (this == Entry140) {
            return 140
        }
        if (this == Entry141) {
            return 141
        }
        if (this == Entry142) {
            return 142
        }
        if (this == Entry143) {
            return 143
        }
        if (this == Entry144) {
            return 144
        }
        if (this == Entry145) {
            return 145
        }
        if (this == Entry146) {
            return 146
        }
        if (this == Entry147) {
            return 147
        }
        if (this == Entry148) {
            return 148
        }
        if (this == Entry149) {
            return 149
        }
        if (this == Entry150) {
            return 150
        }
        if (this == Entry151) {
            return 151
        }
        if (this == Entry152) {
            return 152
        }
        if (this == Entry153) {
            return 153
        }
        if (this == Entry154) {
            return 154
        }
        if (this == Entry155) {
            return 155
        }
        if (this == Entry156) {
            return 156
        }
        if (this == Entry157) {
            return 157
        }
        if (this == Entry158) {
            return 158
        }
        if (this == Entry159) {
            return 159
        }
        if (this == Entry160) {
            return 160
        }
        if (this == Entry161) {
            return 161
        }
        if (this == Entry162) {
            return 162
        }
        if (this == Entry163) {
            return 163
        }
        if (this == Entry164) {
            return 164
        }
        if (this == Entry165) {
            return 165
        }
        if (this == Entry166) {
            // This branch only writes sequenceB and always returns 166. When reached through
            // lookupString(), that write is replaced a few steps later when lookupString() sets
            // sequenceB = (sequenceA + 85) % 128. So the write only remains in effect for a direct
            // ordinal() call.
            sequenceB = (sequenceA + 91) % 128
            return 166
        }
        if (this == Entry167) {
            return 167
        }
        if (this == Entry168) {
            return 168
        }
        if (this == Entry169) {
            return 169
        }
        if (this == Entry170) {
            return 170
        }
        if (this == Entry171) {
            return 171
        }
        if (this == Entry172) {
            return 172
        }
        if (this == Entry173) {
            return 173
        }
        if (this == Entry174) {
            return 174
        }
        if (this == Entry175) {
            return 175
        }
        if (this == Entry176) {
            return 176
        }
        if (this == Entry177) {
            return 177
        }
        if (this == Entry178) {
            return 178
        }
        if (this == Entry179) {
            return 179
        }
        if (this == Entry180) {
            return 180
        }
        if (this == Entry181) {
            return 181
        }
        if (this == Entry182) {
            return 182
        }
        if (this == Entry183) {
            return 183
        }
        if (this == Entry184) {
            return 184
        }
        if (this == Entry185) {
            return 185
        }
        if (this == Entry186) {
            return 186
        }
        if (this == Entry187) {
            return 187
        }
        if (this == Entry188) {
            // This branch writes sequenceA, which lookupString() then reads to derive the final
            // sequenceB, so the write does change state after the lookup. On the first lookup from
            // the initial values, sequenceB is 1, so sequenceA becomes 38. lookupString() then
            // ends with sequenceB = (38 + 85) % 128 = 123.
            sequenceA = (sequenceB + 37) % 128
            return 188
        }
        if (this == Entry189) {
            return 189
        }
        if (this == Entry190) {
            return 190
        }
        if (this == Entry191) {
            return 191
        }
        if (this == Entry192) {
            return 192
        }
        if (this == Entry193) {
            return 193
        }
        if (this == Entry194) {
            return 194
        }
        if (this == Entry195) {
            return 195
        }
        if (this == Entry196) {
            return 196
        }
        if (this == Entry197) {
            return 197
        }
        if (this == Entry198) {
            return 198
        }
        if (this == Entry199) {
            return 199
        }
        if (this == Entry200) {
            return 200
        }
        if (this == Entry201) {
            return 201
        }
        if (this == Entry202) {
            return 202
        }
        if (this == Entry203) {
            return 203
        }
        if (this == Entry204) {
            return 204
        }
        if (this == Entry205) {
            return 205
        }
        if (this == Entry206) {
            return 206
        }
        if (this == Entry207) {
            return 207
        }
        if (this == Entry208) {
            // The result is always 208. Through lookupString(), the write to sequenceB is replaced
            // when lookupString() reassigns sequenceB after the decode. With sequenceA at 24 it
            // briefly holds 121.
            sequenceB = (sequenceA + 97) % 128
            return 208
        }
        if (this == Entry209) {
            return 209
        }
        if (this == Entry210) {
            return 210
        }
        if (this == Entry211) {
            return 211
        }
        if (this == Entry212) {
            // Like Entry188, this branch feeds sequenceA into the final sequenceB. With sequenceB
            // at 1 it sets sequenceA to 16, and lookupString() then leaves sequenceB at (16 + 85)
            // % 128 = 101. Because sequenceB stays odd, sequenceA stays even after this write.
            sequenceA = (sequenceB + 15) % 128
            return 212
        }
        if (this == Entry213) {
            return 213
        }
        if (this == Entry214) {
            return 214
        }
        if (this == Entry215) {
            return 215
        }
        if (this == Entry216) {
            return 216
        }
        if (this == Entry217) {
            return 217
        }
        if (this == Entry218) {
            return 218
        }
        if (this == Entry219) {
            return 219
        }
        if (this == Entry220) {
            return 220
        }
        if (this == Entry221) {
            return 221
        }
        if (this == Entry222) {
            return 222
        }
        if (this == Entry223) {
            return 223
        }
        if (this == Entry224) {
            return 224
        }
        if (this == Entry225) {
            return 225
        }
        if (this == Entry226) {
            return 226
        }
        if (this == Entry227) {
            return 227
        }
        if (this == Entry228) {
            return 228
        }
        if (this == Entry229) {
            return 229
        }
        if (this == Entry230) {
            return 230
        }
        if (this == Entry231) {
            return 231
        }
        if (this == Entry232) {
            // A parity branch with 91 added. With sequenceA at 24 the sum is 115, which is odd, so
            // the branch returns 232. The other result, 9546, would be an index far past the other
            // keys' range and would only be taken for an odd sequenceA.
            sequenceB = (sequenceA + 91) % 128
            if ((sequenceA + 91) % 128 % 2 == 0) {
                return 9546
            }
            return 232
        }
        if (this == Entry233) {
            return 233
        }
        if (this == Entry234) {
            return 234
        }
        if (this == Entry235) {
            return 235
        }
        if (this == Entry236) {
            return 236
        }
        if (this == Entry237) {
            return 237
        }
        if (this == Entry238) {
            return 238
        }
        if (this == Entry239) {
            return 239
        }
        if (this == Entry240) {
            return 240
        }
        if (this == Entry241) {
            return 241
        }
        if (this == Entry242) {
            return 242
        }
        if (this == Entry243) {
            return 243
        }
        if (this == Entry244) {
            return 244
        }
        if (this == Entry245) {
            return 245
        }
        if (this == Entry246) {
            return 246
        }
        if (this == Entry247) {
            return 247
        }
        if (this == Entry248) {
            return 248
        }
        if (this == Entry249) {
            return 249
        }
        if (this == Entry250) {
            return 250
        }
        if (this == Entry251) {
            return 251
        }
        if (this == Entry252) {
            return 252
        }
        if (this == Entry253) {
            return 253
        }
        if (this == Entry254) {
            return 254
        }
        if (this == Entry255) {
            return 255
        }
        if (this == Entry256) {
            return 256
        }
        if (this == Entry257) {
            return 257
        }
        if (this == Entry258) {
            return 258
        }
        if (this == Entry259) {
            return 259
        }
        if (this == Entry260) {
            return 260
        }
        if (this == Entry261) {
            return 261
        }
        if (this == Entry262) {
            return 262
        }
        if (this == Entry263) {
            return 263
        }
        if (this == Entry264) {
            return 264
        }
        if (this == Entry265) {
            return 265
        }
        if (this == Entry266) {
            return 266
        }
        if (this == Entry267) {
            return 267
        }
        if (this == Entry268) {
            return 268
        }
        if (this == Entry269) {
            return 269
        }
        if (this == Entry270) {
            return 270
        }
        if (this == Entry271) {
            return 271
        }
        if (this == Entry272) {
            return 272
        }
        if (this == Entry273) {
            return 273
        }
        if (this == Entry274) {
            return 274
        }
        if (this == Entry275) {
            return 275
        }
        if (this == Entry276) {
            return 276
        }
        if (this == Entry277) {
            return 277
        }
        if (this == Entry278) {
            return 278
        }
        if (this == Entry279) {
            return 279
        }
        if (this == Entry280) {
            return 280
        }
        if (this == Entry281) {
            return 281
        }
        if (this == Entry282) {
            return 282
        }
        if (this == Entry283) {
            return 283
        }
        if (this == Entry284) {
            return 284
        }
        if (this == Entry285) {
            return 285
        }
        if (this == Entry286) {
            return 286
        }
        if (this == Entry287) {
            return 287
        }
        if (this == Entry288) {
            return 288
        }
        if (this == Entry289) {
            return 289
        }
        if (this == Entry290) {
            return 290
        }
        if (this == Entry291) {
            return 291
        }
        if (this == Entry292) {
            return 292
        }
        if (this == Entry293) {
            return 293
        }
        if (this == Entry294) {
            return 294
        }
        if (this == Entry295) {
            return 295
        }
        if (this == Entry296) {
            return 296
        }
        if (this == Entry297) {
            return 297
        }
        if (this == Entry298) {
            return 298
        }
        if (this == Entry299) {
            return 299
        }
        if (this == Entry300) {
            return 300
        }
        if (this == Entry301) {
            return 301
        }
        if (this == Entry302) {
            return 302
        }
        if (this == Entry303) {
            return 303
        }
        if (this == Entry304) {
            return 304
        }
        if (this == Entry305) {
            return 305
        }
        if (this == Entry306) {
            return 306
        }
        if (this == Entry307) {
            return 307
        }
        if (this == Entry308) {
            return 308
        }
        if (this == Entry309) {
            return 309
        }
        if (this == Entry310) {
            return 310
        }
        if (this == Entry311) {
            return 311
        }
        if (this == Entry312) {
            return 312
        }
        if (this == Entry313) {
            return 313
        }
        if (this == Entry314) {
            return 314
        }
        if (this == Entry315) {
            return 315
        }
        if (this == Entry316) {
            return 316
        }
        if (this == Entry317) {
            return 317
        }
        if (this == Entry318) {
            return 318
        }
        if (this == Entry319) {
            // The result is always 319. The write to sequenceB is replaced by lookupString() when
            // the key is reached through it. From the initial sequenceA of 0 in a direct call,
            // sequenceB becomes 37.
            sequenceB = (sequenceA + 37) % 128
            return 319
        }
        if (this == Entry320) {
            return 320
        }
        if (this == Entry321) {
            return 321
        }
        if (this == Entry322) {
            return 322
        }
        if (this == Entry323) {
            return 323
        }
        if (this == Entry324) {
            return 324
        }
        if (this == Entry325) {
            return 325
        }
        if (this == Entry326) {
            return 326
        }
        if (this == Entry327) {
            return 327
        }
        if (this == Entry328) {
            return 328
        }
        if (this == Entry329) {
            return 329
        }
        if (this == Entry330) {
            return 330
        }
        if (this == Entry331) {
            return 331
        }
        if (this == Entry332) {
            return 332
        }
        if (this == Entry333) {
            return 333
        }
        if (this == Entry334) {
            return 334
        }
        if (this == Entry335) {
            return 335
        }
        if (this == Entry336) {
            return 336
        }
        if (this == Entry337) {
            return 337
        }
        if (this == Entry338) {
            // This branch has the same sum as Entry232 and returns 338 whenever (sequenceA + 91) %
            // 128 is odd. For example, sequenceA = 24 gives 115, so the branch returns 338. It
            // returns 11517 only for an odd sequenceA.
            sequenceB = (sequenceA + 91) % 128
            if ((sequenceA + 91) % 128 % 2 == 0) {
                return 11517
            }
            return 338
        }
        if (this == Entry339) {
            return 339
        }
        if (this == Entry340) {
            return 340
        }
        if (this == Entry341) {
            return 341
        }
        if (this == Entry342) {
            return 342
        }
        if (this == Entry343) {
            return 343
        }
        if (this == Entry344) {
            return 344
        }
        if (this == Entry345) {
            return 345
        }
        if (this == Entry346) {
            return 346
        }
        if (this == Entry347) {
            return 347
        }
        if (this == Entry348) {
            return 348
        }
        if (this == Entry349) {
            return 349
        }
        if (this == Entry350) {
            return 350
        }
        if (this == Entry351) {
            return 351
        }
        if (this == Entry352) {
            return 352
        }
        if (this == Entry353) {
            return 353
        }
        if (this == Entry354) {
            return 354
        }
        if (this == Entry355) {
            return 355
        }
        if (this == Entry356) {
            return 356
        }
        if (this == Entry357) {
            return 357
        }
        if (this == Entry358) {
            return 358
        }
        if (this == Entry359) {
            return 359
        }
        if (this == Entry360) {
            return 360
        }
        if (this == Entry361) {
            return 361
        }
        if (this == Entry362) {
            return 362
        }
        if (this == Entry363) {
            return 363
        }
        if (this == Entry364) {
            return 364
        }
        if (this == Entry365) {
            return 365
        }
        if (this == Entry366) {
            return 366
        }
        if (this == Entry367) {
            return 367
        }
        if (this == Entry368) {
            return 368
        }
        if (this == Entry369) {
            return 369
        }
        if (this == Entry370) {
            return 370
        }
        if (this == Entry371) {
            return 371
        }
        if (this == Entry372) {
            return 372
        }
        if (this == Entry373) {
            return 373
        }
        if (this == Entry374) {
            return 374
        }
        if (this == Entry375) {
            return 375
        }
        if (this == Entry376) {
            return 376
        }
        if (this == Entry377) {
            return 377
        }
        if (this == Entry378) {
            return 378
        }
        if (this == Entry379) {
            return 379
        }
        if (this == Entry380) {
            return 380
        }
        if (this == Entry381) {
            return 381
        }
        if (this == Entry382) {
            return 382
        }
        if (this == Entry383) {
            return 383
        }
        if (this == Entry384) {
            return 384
        }
        if (this == Entry385) {
            return 385
        }
        if (this == Entry386) {
            return 386
        }
        if (this == Entry387) {
            return 387
        }
        if (this == Entry388) {
            return 388
        }
        if (this == Entry389) {
            return 389
        }
        if (this == Entry390) {
            return 390
        }
        if (this == Entry391) {
            return 391
        }
        if (this == Entry392) {
            return 392
        }
        if (this == Entry393) {
            return 393
        }
        if (this == Entry394) {
            return 394
        }
        if (this == Entry395) {
            return 395
        }
        if (this == Entry396) {
            return 396
        }
        if (this == Entry397) {
            return 397
        }
        if (this == Entry398) {
            return 398
        }
        if (this == Entry399) {
            return 399
        }
        if (this == Entry400) {
            return 400
        }
        if (this == Entry401) {
            return 401
        }
        if (this == Entry402) {
            return 402
        }
        if (this == Entry403) {
            return 403
        }
        if (this == Entry404) {
            return 404
        }
        if (this == Entry405) {
            return 405
        }
        if (this == Entry406) {
            return 406
        }
        if (this == Entry407) {
            return 407
        }
        if (this == Entry408) {
            return 408
        }
        if (this == Entry409) {
            return 409
        }
        if (this == Entry410) {
            return 410
        }
        if (this == Entry411) {
            return 411
        }
        if (this == Entry412) {
            return 412
        }
        if (this == Entry413) {
            return 413
        }
        if (this == Entry414) {
            return 414
        }
        if (this == Entry415) {
            return 415
        }
        if (this == Entry416) {
            return 416
        }
        if (this == Entry417) {
            return 417
        }
        if (this == Entry418) {
            return 418
        }
        if (this == Entry419) {
            return 419
        }
        if (this == Entry420) {
            return 420
        }
        if (this == Entry421) {
            return 421
        }
        if (this == Entry422) {
            return 422
        }
        if (this == Entry423) {
            return 423
        }
        if (this == Entry424) {
            return 424
        }
        if (this == Entry425) {
            return 425
        }
        if (this == Entry426) {
            return 426
        }
        if (this == Entry427) {
            return 427
        }
        if (this == Entry428) {
            return 428
        }
        if (this == Entry429) {
            return 429
        }
        if (this == Entry430) {
            return 430
        }
        if (this == Entry431) {
            return 431
        }
        if (this == Entry432) {
            return 432
        }
        if (this == Entry433) {
            return 433
        }
        if (this == Entry434) {
            return 434
        }
        if (this == Entry435) {
            return 435
        }
        if (this == Entry436) {
            return 436
        }
        if (this == Entry437) {
            return 437
        }
        if (this == Entry438) {
            return 438
        }
        if (this == Entry439) {
            return 439
        }
        if (this == Entry440) {
            return 440
        }
        if (this == Entry441) {
            return 441
        }
        if (this == Entry442) {
            return 442
        }
        if (this == Entry443) {
            return 443
        }
        if (this == Entry444) {
            return 444
        }
        if (this == Entry445) {
            return 445
        }
        if (this == Entry446) {
            return 446
        }
        if (this == Entry447) {
            return 447
        }
        if (this == Entry448) {
            return 448
        }
        if (this == Entry449) {
            return 449
        }
        if (this == Entry450) {
            return 450
        }
        if (this == Entry451) {
            return 451
        }
        if (this == Entry452) {
            return 452
        }
        if (this == Entry453) {
            return 453
        }
        if (this == Entry454) {
            return 454
        }
        if (this == Entry455) {
            return 455
        }
        if (this == Entry456) {
            return 456
        }
        if (this == Entry457) {
            return 457
        }
        if (this == Entry458) {
            return 458
        }
        if (this == Entry459) {
            return 459
        }
        if (this == Entry460) {
            return 460
        }
        if (this == Entry461) {
            return 461
        }
        if (this == Entry462) {
            return 462
        }
        if (this == Entry463) {
            return 463
        }
        if (this == Entry464) {
            return 464
        }
        if (this == Entry465) {
            return 465
        }
        if (this == Entry466) {
            return 466
        }
        if (this == Entry467) {
            return 467
        }
        if (this == Entry468) {
            // This is the last key checked. Its write gives sequenceB an odd value whenever
            // sequenceA is even, for example 0 + 109 = 109. The result is always 468.
            sequenceB = (sequenceA + 109) % 128
            return 468
        }
        // Execution reaches this line only when the key matched none of the checks above. What
        // happens next depends on MiscCallbacks.throwNoWhenBranchMatched().
        MiscCallbacks.throwNoWhenBranchMatched()
        // The 0 is returned only if the call above returns normally. It also satisfies the Int
        // return type. Index 0 is Entry0's slot, so a caller would then decode Entry0's bytes.
        return 0
    }

    // Decodes this key's entry from the encoded string table.
    fun lookupString(): String {
        // Takes the counter state left by the previous getLazyEntry() and shifts it by 15. With
        // the initial values (sequence 0), next is 15. After every completed lookup, sequence is
        // even, because getLazyEntry() sets it to an odd seed plus 51. So next stays odd while
        // only this file's methods write these counters.
        val next = RuntimeHelper.sequence + 15
        // The seed is stored before the parity test, so the throwing path below also leaves it
        // changed. With next = 15, the seed becomes 15.
        RuntimeHelper.sequenceSeed = next % 128
        // An even next means the throwing path. getLazyEntry() still runs first, so its counter
        // updates and any lazy cipher creation take place before the NullPointerException. No
        // string is produced on this path.
        if (next % 2 == 0) {
            RuntimeHelper.getLazyEntry()
            throw NullPointerException()
        }
        // The cipher must be fetched before ordinal() runs, because getLazyEntry() resets
        // sequenceA to sequenceB + 23, and ordinal()'s parity branches read that value. Trace from
        // the initial values: sequence becomes (15 + 51) % 128 = 66, sequenceA becomes 24, and the
        // seed becomes (66 + 79) % 128 = 17.
        val cipher = RuntimeHelper.getLazyEntry()
        // This overwrites the seed that getLazyEntry() just set, so the next call starts from
        // sequence + 5. With sequence at 66 the seed becomes 71, and the next lookup computes next
        // = 66 + 15 = 81, which is odd and avoids the throw.
        RuntimeHelper.sequenceSeed = (RuntimeHelper.sequence + 5) % 128
        // The two additions amount to adding 160, that is 32 modulo 128, for a non-negative
        // counter. For example 0 becomes 67 and then (67 + 93) % 128 = 32. Four lookups bring a
        // counter back to its starting value.
        EncodedStringTable.counter = ((EncodedStringTable.counter + 67) % 128 + 93) % 128
        // ordinal() is evaluated here, after the counters were updated. Its result indexes
        // EncodedStringTable.values directly. An index outside the array throws, and the cast
        // throws ClassCastException if the slot does not hold a ByteArray.
        val decoded = cipher.decode(
            EncodedStringTable.values[ordinal()] as ByteArray
        )
        // The decoded bytes are read as UTF-8. In Kotlin's String constructor, invalid sequences
        // become replacement characters rather than causing an error.
        val string = String(decoded, Charsets.UTF_8)
        // This last write replaces any sequenceB value that ordinal() set. It keeps sequenceB odd
        // because sequenceA is even at this point. Trace: with sequenceA 24 it gives 109. On the
        // next lookup getLazyEntry() then computes 109 + 23 = 132, which is even and passes its
        // check.
        sequenceB = (sequenceA + 85) % 128
        return string
    }

    /**
     * This state is shared by every key and by RuntimeHelper, and no synchronization is shown.
     * Concurrent lookups can interleave the counter updates, and that changes which parity
     * branches are taken.
     */
    companion object {
        /**
         * The standard lazy() calls the initializer on the first read of value, not when this
         * companion loads. In its default synchronized mode, an initializer that throws leaves the
         * value uncreated, and the next read tries again. getLazyEntry() casts the result to
         * Cipher2.
         */
        val lazyEntry = lazy(NetworkStateFactory.instance)
        val companion = RuntimeHelper()
        /**
         * sequenceA starts even and sequenceB odd. Each write in this file adds an odd amount to
         * the other counter: sequenceA takes sequenceB + 23, + 37 or + 15, and sequenceB takes
         * sequenceA + 85 and similar sums. That keeps sequenceA even and sequenceB odd, which is
         * what makes getLazyEntry()'s first check and the odd branches in ordinal() hold.
         */
        var sequenceA = 0
        var sequenceB = 1
    }

    /**
     * The declaration order of these objects differs from their numbering. For example, Entry244
     * comes first and Entry97 comes right after Entry25. Reordering the objects does not change
     * any table index, because only the branches in ordinal() assign indices.
     */
    object Entry244 : HashMixer()

    object Entry0 : HashMixer()

    object Entry1 : HashMixer()

    object Entry2 : HashMixer()

    object Entry3 : HashMixer()

    object Entry4 : HashMixer()

    object Entry5 : HashMixer()

    object Entry6 : HashMixer()

    object Entry7 : HashMixer()

    object Entry8 : HashMixer()

    object Entry9 : HashMixer()

    object Entry10 : HashMixer()

    object Entry11 : HashMixer()

    object Entry12 : HashMixer()

    object Entry13 : HashMixer()

    object Entry14 : HashMixer()

    object Entry15 : HashMixer()

    object Entry16 : HashMixer()

    object Entry17 : HashMixer()

    object Entry18 : HashMixer()

    object Entry19 : HashMixer()

    object Entry20 : HashMixer()

    object Entry21 : HashMixer()

    object Entry22 : HashMixer()

    object Entry23 : HashMixer()

    object Entry24 : HashMixer()

    object Entry25 : HashMixer()

    object Entry97 : HashMixer()

    object Entry98 : HashMixer()

    object Entry99 : HashMixer()

    object Entry26 : HashMixer()

    object Entry100 : HashMixer()

    object Entry101 : HashMixer()

    object Entry107 : HashMixer()

    object Entry108 : HashMixer()

    object Entry111 : HashMixer()

    object Entry112 : HashMixer()

    object Entry113 : HashMixer()

    object Entry114 : HashMixer()

    object Entry115 : HashMixer()

    object Entry27 : HashMixer()

    object Entry116 : HashMixer()

    object Entry125 : HashMixer()

    object Entry142 : HashMixer()

    object Entry146 : HashMixer()

    object Entry160 : HashMixer()

    object Entry161 : HashMixer()

    object Entry163 : HashMixer()

    object Entry243 : HashMixer()

    object Entry252 : HashMixer()

    object Entry253 : HashMixer()

    object Entry28 : HashMixer()

    object Entry251 : HashMixer()

    object Entry254 : HashMixer()

    object Entry462 : HashMixer()

    object Entry433 : HashMixer()

    object Entry434 : HashMixer()

    object Entry440 : HashMixer()

    object Entry441 : HashMixer()

    object Entry442 : HashMixer()

    object Entry443 : HashMixer()

    object Entry29 : HashMixer()

    object Entry444 : HashMixer()

    object Entry445 : HashMixer()

    object Entry446 : HashMixer()

    object Entry447 : HashMixer()

    object Entry448 : HashMixer()

    object Entry449 : HashMixer()

    object Entry450 : HashMixer()

    object Entry451 : HashMixer()

    object Entry452 : HashMixer()

    object Entry453 : HashMixer()

    object Entry30 : HashMixer()

    object Entry454 : HashMixer()

    object Entry455 : HashMixer()

    object Entry458 : HashMixer()

    object Entry459 : HashMixer()

    object Entry460 : HashMixer()

    object Entry461 : HashMixer()

    object Entry463 : HashMixer()

    object Entry31 : HashMixer()

    object Entry467 : HashMixer()

    /**
     * Entry468 is the key with the highest index, so its ordinal() call runs through every other
     * check first. Its branch also writes sequenceB.
     */
    object Entry468 : HashMixer()

    object Entry32 : HashMixer()

    object Entry33 : HashMixer()

    object Entry34 : HashMixer()

    object Entry35 : HashMixer()

    object Entry36 : HashMixer()

    object Entry37 : HashMixer()

    object Entry38 : HashMixer()

    object Entry39 : HashMixer()

    object Entry40 : HashMixer()

    object Entry41 : HashMixer()

    object Entry242 : HashMixer()

    object Entry94 : HashMixer()

    object Entry42 : HashMixer()

    object Entry43 : HashMixer()

    object Entry121 : HashMixer()

    object Entry439 : HashMixer()

    object Entry438 : HashMixer()

    object Entry435 : HashMixer()

    object Entry255 : HashMixer()

    object Entry256 : HashMixer()

    object Entry257 : HashMixer()

    object Entry258 : HashMixer()

    object Entry259 : HashMixer()

    object Entry260 : HashMixer()

    object Entry261 : HashMixer()

    object Entry262 : HashMixer()

    object Entry263 : HashMixer()

    object Entry264 : HashMixer()

    object Entry44 : HashMixer()

    object Entry83 : HashMixer()

    object Entry126 : HashMixer()

    object Entry144 : HashMixer()

    object Entry45 : HashMixer()

    object Entry249 : HashMixer()

    object Entry46 : HashMixer()

    object Entry95 : HashMixer()

    object Entry47 : HashMixer()

    object Entry105 : HashMixer()

    object Entry48 : HashMixer()

    object Entry49 : HashMixer()

    object Entry248 : HashMixer()

    object Entry84 : HashMixer()

    object Entry164 : HashMixer()

    object Entry265 : HashMixer()

    object Entry238 : HashMixer()

    object Entry239 : HashMixer()

    object Entry165 : HashMixer()

    /**
     * Entry166's ordinal() branch writes sequenceB before returning 166. Through lookupString()
     * that value is overwritten before anything reads it.
     */
    object Entry166 : HashMixer()

    object Entry167 : HashMixer()

    object Entry168 : HashMixer()

    object Entry127 : HashMixer()

    object Entry128 : HashMixer()

    object Entry129 : HashMixer()

    object Entry169 : HashMixer()

    object Entry170 : HashMixer()

    object Entry171 : HashMixer()

    object Entry172 : HashMixer()

    object Entry181 : HashMixer()

    object Entry182 : HashMixer()

    object Entry173 : HashMixer()

    object Entry183 : HashMixer()

    object Entry184 : HashMixer()

    object Entry174 : HashMixer()

    object Entry175 : HashMixer()

    object Entry176 : HashMixer()

    object Entry177 : HashMixer()

    object Entry375 : HashMixer()

    object Entry376 : HashMixer()

    object Entry178 : HashMixer()

    object Entry179 : HashMixer()

    object Entry180 : HashMixer()

    object Entry377 : HashMixer()

    object Entry185 : HashMixer()

    object Entry130 : HashMixer()

    object Entry186 : HashMixer()

    object Entry187 : HashMixer()

    /**
     * Entry188's ordinal() branch writes sequenceA, so looking up this key changes the sequenceB
     * that lookupString() leaves for the next call.
     */
    object Entry188 : HashMixer()

    object Entry189 : HashMixer()

    object Entry228 : HashMixer()

    object Entry190 : HashMixer()

    object Entry191 : HashMixer()

    object Entry192 : HashMixer()

    object Entry193 : HashMixer()

    object Entry194 : HashMixer()

    object Entry195 : HashMixer()

    object Entry196 : HashMixer()

    object Entry197 : HashMixer()

    object Entry198 : HashMixer()

    object Entry199 : HashMixer()

    object Entry200 : HashMixer()

    object Entry201 : HashMixer()

    object Entry202 : HashMixer()

    object Entry203 : HashMixer()

    object Entry204 : HashMixer()

    object Entry205 : HashMixer()

    object Entry206 : HashMixer()

    object Entry207 : HashMixer()

    object Entry391 : HashMixer()

    object Entry208 : HashMixer()

    object Entry209 : HashMixer()

    object Entry210 : HashMixer()

    object Entry211 : HashMixer()

    /**
     * Entry212 behaves like Entry188 but adds 15 instead of 37 when deriving sequenceA from
     * sequenceB.
     */
    object Entry212 : HashMixer()

    object Entry213 : HashMixer()

    object Entry214 : HashMixer()

    object Entry215 : HashMixer()

    object Entry216 : HashMixer()

    object Entry217 : HashMixer()

    object Entry218 : HashMixer()

    object Entry219 : HashMixer()

    object Entry220 : HashMixer()

    object Entry221 : HashMixer()

    object Entry222 : HashMixer()

    object Entry223 : HashMixer()

    object Entry224 : HashMixer()

    object Entry225 : HashMixer()

    object Entry226 : HashMixer()

    object Entry227 : HashMixer()

    object Entry229 : HashMixer()

    object Entry230 : HashMixer()

    object Entry231 : HashMixer()

    /**
     * Entry232's ordinal() result depends on the parity of (sequenceA + 91) % 128. It returns 232
     * while sequenceA is even.
     */
    object Entry232 : HashMixer()

    object Entry233 : HashMixer()

    object Entry234 : HashMixer()

    object Entry235 : HashMixer()

    object Entry236 : HashMixer()

    object Entry237 : HashMixer()

    object Entry266 : HashMixer()

    object Entry50 : HashMixer()

    object Entry269 : HashMixer()

    object Entry270 : HashMixer()

    object Entry267 : HashMixer()

    object Entry268 : HashMixer()

    object Entry277 : HashMixer()

    object Entry429 : HashMixer()

    object Entry271 : HashMixer()

    object Entry272 : HashMixer()

    object Entry273 : HashMixer()

    object Entry274 : HashMixer()

    object Entry275 : HashMixer()

    object Entry431 : HashMixer()

    object Entry430 : HashMixer()

    object Entry276 : HashMixer()

    object Entry131 : HashMixer()

    object Entry278 : HashMixer()

    object Entry151 : HashMixer()

    object Entry51 : HashMixer()

    object Entry122 : HashMixer()

    object Entry378 : HashMixer()

    object Entry159 : HashMixer()

    object Entry123 : HashMixer()

    object Entry149 : HashMixer()

    object Entry52 : HashMixer()

    object Entry53 : HashMixer()

    object Entry279 : HashMixer()

    object Entry379 : HashMixer()

    /**
     * Entry54's ordinal() branch returns 54 or 124 depending on the parity of sequenceA + 37. It
     * returns 54 for an even sequenceA.
     */
    object Entry54 : HashMixer()

    object Entry147 : HashMixer()

    object Entry148 : HashMixer()

    object Entry55 : HashMixer()

    object Entry109 : HashMixer()

    object Entry56 : HashMixer()

    object Entry57 : HashMixer()

    object Entry58 : HashMixer()

    object Entry59 : HashMixer()

    object Entry245 : HashMixer()

    object Entry60 : HashMixer()

    object Entry85 : HashMixer()

    object Entry96 : HashMixer()

    object Entry250 : HashMixer()

    object Entry282 : HashMixer()

    object Entry280 : HashMixer()

    object Entry281 : HashMixer()

    object Entry283 : HashMixer()

    object Entry284 : HashMixer()

    object Entry285 : HashMixer()

    object Entry380 : HashMixer()

    object Entry286 : HashMixer()

    object Entry464 : HashMixer()

    object Entry465 : HashMixer()

    object Entry466 : HashMixer()

    object Entry436 : HashMixer()

    object Entry61 : HashMixer()

    object Entry62 : HashMixer()

    object Entry63 : HashMixer()

    object Entry117 : HashMixer()

    object Entry118 : HashMixer()

    object Entry119 : HashMixer()

    object Entry110 : HashMixer()

    object Entry287 : HashMixer()

    object Entry288 : HashMixer()

    object Entry64 : HashMixer()

    object Entry437 : HashMixer()

    object Entry432 : HashMixer()

    object Entry247 : HashMixer()

    object Entry65 : HashMixer()

    object Entry289 : HashMixer()

    object Entry290 : HashMixer()

    object Entry66 : HashMixer()

    object Entry143 : HashMixer()

    object Entry86 : HashMixer()

    object Entry158 : HashMixer()

    object Entry157 : HashMixer()

    object Entry162 : HashMixer()

    object Entry67 : HashMixer()

    object Entry102 : HashMixer()

    object Entry87 : HashMixer()

    object Entry103 : HashMixer()

    object Entry124 : HashMixer()

    object Entry88 : HashMixer()

    object Entry68 : HashMixer()

    object Entry145 : HashMixer()

    object Entry104 : HashMixer()

    object Entry456 : HashMixer()

    object Entry457 : HashMixer()

    object Entry120 : HashMixer()

    object Entry89 : HashMixer()

    object Entry69 : HashMixer()

    object Entry150 : HashMixer()

    object Entry152 : HashMixer()

    object Entry90 : HashMixer()

    object Entry70 : HashMixer()

    object Entry132 : HashMixer()

    object Entry156 : HashMixer()

    object Entry155 : HashMixer()

    object Entry240 : HashMixer()

    object Entry241 : HashMixer()

    object Entry71 : HashMixer()

    object Entry72 : HashMixer()

    object Entry106 : HashMixer()

    object Entry73 : HashMixer()

    object Entry74 : HashMixer()

    object Entry75 : HashMixer()

    object Entry76 : HashMixer()

    object Entry154 : HashMixer()

    object Entry133 : HashMixer()

    object Entry77 : HashMixer()

    object Entry318 : HashMixer()

    object Entry418 : HashMixer()

    object Entry419 : HashMixer()

    object Entry420 : HashMixer()

    object Entry421 : HashMixer()

    object Entry414 : HashMixer()

    object Entry415 : HashMixer()

    object Entry417 : HashMixer()

    object Entry416 : HashMixer()

    /**
     * Entry319's ordinal() branch writes sequenceB before returning 319.
     */
    object Entry319 : HashMixer()

    object Entry320 : HashMixer()

    object Entry393 : HashMixer()

    object Entry321 : HashMixer()

    object Entry322 : HashMixer()

    object Entry323 : HashMixer()

    object Entry324 : HashMixer()

    object Entry325 : HashMixer()

    object Entry326 : HashMixer()

    object Entry327 : HashMixer()

    object Entry328 : HashMixer()

    object Entry329 : HashMixer()

    object Entry330 : HashMixer()

    object Entry134 : HashMixer()

    object Entry135 : HashMixer()

    object Entry331 : HashMixer()

    object Entry428 : HashMixer()

    object Entry332 : HashMixer()

    object Entry333 : HashMixer()

    object Entry334 : HashMixer()

    object Entry335 : HashMixer()

    object Entry136 : HashMixer()

    object Entry137 : HashMixer()

    object Entry337 : HashMixer()

    object Entry336 : HashMixer()

    /**
     * Entry338's ordinal() branch shares Entry232's sum. It returns 338 for an even sequenceA and
     * 11517 otherwise.
     */
    object Entry338 : HashMixer()

    object Entry383 : HashMixer()

    object Entry384 : HashMixer()

    object Entry385 : HashMixer()

    object Entry381 : HashMixer()

    object Entry382 : HashMixer()

    object Entry339 : HashMixer()

    object Entry138 : HashMixer()

    object Entry340 : HashMixer()

    object Entry341 : HashMixer()

    object Entry345 : HashMixer()

    object Entry346 : HashMixer()

    object Entry347 : HashMixer()

    object Entry394 : HashMixer()

    object Entry386 : HashMixer()

    object Entry348 : HashMixer()

    object Entry349 : HashMixer()

    object Entry411 : HashMixer()

    object Entry413 : HashMixer()

    object Entry412 : HashMixer()

    object Entry350 : HashMixer()

    object Entry351 : HashMixer()

    object Entry352 : HashMixer()

    object Entry353 : HashMixer()

    object Entry354 : HashMixer()

    object Entry355 : HashMixer()

    object Entry387 : HashMixer()

    object Entry388 : HashMixer()

    object Entry356 : HashMixer()

    object Entry357 : HashMixer()

    object Entry358 : HashMixer()

    object Entry359 : HashMixer()

    object Entry392 : HashMixer()

    object Entry139 : HashMixer()

    object Entry423 : HashMixer()

    object Entry422 : HashMixer()

    object Entry425 : HashMixer()

    object Entry424 : HashMixer()

    object Entry427 : HashMixer()

    object Entry426 : HashMixer()

    object Entry140 : HashMixer()

    object Entry402 : HashMixer()

    object Entry403 : HashMixer()

    object Entry406 : HashMixer()

    object Entry404 : HashMixer()

    object Entry405 : HashMixer()

    object Entry395 : HashMixer()

    object Entry396 : HashMixer()

    object Entry397 : HashMixer()

    object Entry401 : HashMixer()

    object Entry400 : HashMixer()

    object Entry398 : HashMixer()

    object Entry399 : HashMixer()

    object Entry408 : HashMixer()

    object Entry410 : HashMixer()

    object Entry409 : HashMixer()

    object Entry407 : HashMixer()

    object Entry360 : HashMixer()

    object Entry390 : HashMixer()

    object Entry141 : HashMixer()

    object Entry372 : HashMixer()

    object Entry373 : HashMixer()

    object Entry342 : HashMixer()

    object Entry343 : HashMixer()

    object Entry344 : HashMixer()

    object Entry291 : HashMixer()

    object Entry292 : HashMixer()

    object Entry293 : HashMixer()

    object Entry295 : HashMixer()

    object Entry294 : HashMixer()

    object Entry296 : HashMixer()

    object Entry297 : HashMixer()

    object Entry363 : HashMixer()

    object Entry364 : HashMixer()

    object Entry365 : HashMixer()

    object Entry366 : HashMixer()

    object Entry367 : HashMixer()

    object Entry368 : HashMixer()

    object Entry298 : HashMixer()

    object Entry299 : HashMixer()

    object Entry300 : HashMixer()

    object Entry301 : HashMixer()

    object Entry370 : HashMixer()

    object Entry369 : HashMixer()

    object Entry302 : HashMixer()

    object Entry303 : HashMixer()

    object Entry304 : HashMixer()

    object Entry305 : HashMixer()

    object Entry306 : HashMixer()

    object Entry307 : HashMixer()

    object Entry308 : HashMixer()

    object Entry309 : HashMixer()

    object Entry310 : HashMixer()

    object Entry311 : HashMixer()

    object Entry312 : HashMixer()

    object Entry313 : HashMixer()

    object Entry314 : HashMixer()

    object Entry315 : HashMixer()

    object Entry316 : HashMixer()

    object Entry317 : HashMixer()

    object Entry371 : HashMixer()

    object Entry91 : HashMixer()

    object Entry153 : HashMixer()

    /**
     * Entry78's ordinal() branch returns 78 or 122 depending on the parity of sequenceA + 95.
     */
    object Entry78 : HashMixer()

    object Entry92 : HashMixer()

    object Entry361 : HashMixer()

    object Entry389 : HashMixer()

    object Entry374 : HashMixer()

    object Entry79 : HashMixer()

    object Entry80 : HashMixer()

    object Entry93 : HashMixer()

    object Entry246 : HashMixer()

    object Entry81 : HashMixer()

    object Entry362 : HashMixer()

    /**
     * Entry82 is the last object declared, but its index, 82, comes from ordinal() and not from
     * this position.
     */
    object Entry82 : HashMixer()

    /**
     * This class is nested, not inner, so it has no reference to a key. Its companion methods
     * still read and write HashMixer's companion members (sequenceA, sequenceB and lazyEntry)
     * directly.
     */
    class RuntimeHelper {
        companion object {
            /**
             * Holds the result of the last refresh in sampleMemory(). It stays 0 until the first
             * sampleMemory() call, which refreshes it because memoryCalls starts at 0.
             */
            var lastMemory = 0
            /**
             * Counts sampleMemory() calls. It is an Int and wraps to negative after 2147483647
             * calls. A negative count still triggers a refresh whenever its remainder is 0.
             */
            var memoryCalls = 0
            /**
             * Set only by getLazyEntry() in this file. lookupString() reads it to derive the next
             * seed and the parity it tests.
             */
            var sequence = 0
            /**
             * Starts odd. lookupString() stores next % 128 here before calling getLazyEntry(), and
             * getLazyEntry() stores sequence + 79. Because sequence is the seed plus 51, both
             * stored values have the same parity as the seed. An odd seed therefore never triggers
             * the second check in getLazyEntry().
             */
            var sequenceSeed = 1

            // Throws when a counter parity check fails.
            fun getLazyEntry(): Cipher2 {
                // This is computed from the seed that lookupString() just stored, for example 15 +
                // 51 = 66. The result is even whenever the seed is odd, and lookupString() later
                // relies on that.
                sequence = (sequenceSeed + 51) % 128
                // sequenceA is written before the check below, so it has already changed even when
                // the method throws. The check tests the unreduced sum, which has the same parity
                // as the reduced value because 128 is even.
                sequenceA = (sequenceB + 23) % 128
                // Throws when sequenceB is even. With the initial sequenceB of 1, the sum is 24
                // and the check passes. After each completed lookup sequenceB is odd again, for
                // example 109, so this throws only if other code stored an even value.
                if ((sequenceB + 23) % 2 != 0) {
                    throw NullPointerException()
                }
                // Reading value runs the lazy initializer on first use. A result that is not a
                // Cipher2 causes a ClassCastException here, after the counter writes above.
                val cipher = (lazyEntry.value as Cipher2)
                // Sets the seed to sequence + 79. With sequence 66 that is 145 % 128 = 17.
                // lookupString() then replaces this seed with sequence + 5.
                sequenceSeed = (sequence + 79) % 128
                // The sum has the same parity as the incoming seed (seed + 51 + 79 = seed + 130).
                // It is therefore even only when the method was entered with an even seed. From
                // lookupString(), where the seed is odd whenever execution reaches the call
                // outside the throwing branch, the check passes.
                if ((sequence + 79) % 2 == 0) {
                    throw NullPointerException()
                }
                return cipher
            }

            // Refreshes the cached total memory only once every 8159583 calls.
            fun sampleMemory(): Int {
                // The remainder is taken before the increment, so the first call refreshes (count
                // 0). Calls 2 through 8159583 return the cached value, and call number 8159584
                // (count 8159583) refreshes again.
                val remainder = memoryCalls % 8159583
                memoryCalls++
                return if (remainder != 0) {
                    lastMemory
                } else {
                    // Runtime.totalMemory() is in bytes and returns a Long. toInt() keeps only the
                    // low 32 bits, so a heap of 3221225472 bytes would be stored as -1073741824.
                    lastMemory = Runtime.getRuntime().totalMemory().toInt()
                    lastMemory
                }
            }
        }
    }
}
