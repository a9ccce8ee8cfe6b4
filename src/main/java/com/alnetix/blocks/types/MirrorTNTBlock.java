/*
 * Binds BaseTNTBlock to the MIRROR_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class MirrorTNTBlock
extends BaseTNTBlock {
    public MirrorTNTBlock() {
        super(ModEntityTypes.MIRROR_TNT, 80);
    }
}
