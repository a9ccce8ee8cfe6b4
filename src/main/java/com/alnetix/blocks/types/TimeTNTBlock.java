/*
 * Binds BaseTNTBlock to the TIME_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class TimeTNTBlock
extends BaseTNTBlock {
    public TimeTNTBlock() {
        super(ModEntityTypes.TIME_TNT, 80);
    }
}
