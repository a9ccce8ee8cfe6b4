/*
 * Binds BaseTNTBlock to the CRYSTAL_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class CrystalTNTBlock
extends BaseTNTBlock {
    public CrystalTNTBlock() {
        super(ModEntityTypes.CRYSTAL_TNT, 80);
    }
}
