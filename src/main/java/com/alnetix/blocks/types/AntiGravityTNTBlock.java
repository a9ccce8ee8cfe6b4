/*
 * Binds BaseTNTBlock to the ANTI_GRAVITY_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class AntiGravityTNTBlock
extends BaseTNTBlock {
    public AntiGravityTNTBlock() {
        super(ModEntityTypes.ANTI_GRAVITY_TNT, 80);
    }
}
