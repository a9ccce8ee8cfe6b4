/*
 * Binds BaseTNTBlock to the MAGNETIC_TNT entity with a longer 120-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class MagneticTNTBlock
extends BaseTNTBlock {
    public MagneticTNTBlock() {
        super(ModEntityTypes.MAGNETIC_TNT, 120);
    }
}
