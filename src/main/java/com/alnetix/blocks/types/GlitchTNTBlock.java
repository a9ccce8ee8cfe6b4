/*
 * Binds BaseTNTBlock to the GLITCH_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class GlitchTNTBlock
extends BaseTNTBlock {
    public GlitchTNTBlock() {
        super(ModEntityTypes.GLITCH_TNT, 80);
    }
}
